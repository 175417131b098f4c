/*
 * Holds one row of the planilla data returned by the service, as a bean of nullable fields with a
 * getter and setter for each. Gson fills it field by field from JSON keys of the same name. The
 * two Date fields use the epoch-millisecond adapter in ClienteMH, and Serializable lets rows also
 * be written with Java serialization.
 */
package model;

import java.io.Serializable;
import java.util.Date;

/**
 * Declares no constructor, so the implicit public no-argument one is what bean tools use to create
 * instances.
 */
public class LineaPlanilla  implements Serializable
{
	/**
	 * Fixed stream identifier. Keep it when fields change compatibly, because a different value
	 * makes previously serialized rows unreadable by this class.
	 */
	private static final long serialVersionUID = 1835825380281133205L;

	/**
	 * All numeric fields are boxed, so a key absent from the JSON leaves the field null rather
	 * than zero; callers must check before unboxing.
	 */
	private Integer filaId;
	/**
	 * As a String, Gson accepts either a JSON string or a JSON number here and stores the text.
	 */
	private String cedula;
	private Integer anio;
	private Integer nivel;
	private Integer entidad;
	private Integer tipoPresupuesto;
	private Integer programa;
	private Integer mes;
	private String nombres;
	private String lineaPresupuestaria;
	private Integer codObjeto;
	private String objetoGasto;
	private Integer fuenteFinanc;
	private Integer orgFinanciador;
	private String codCategoria; 
	private String categoria; 
	/**
	 * The three amounts are Integer, so a JSON value with a fractional part or outside the 32-bit
	 * int range makes Gson reject the whole array.
	 */
	private Integer montoPresupuestado;
	private Integer montoDevengado;
	private Integer montoLiquido;
	/**
	 * Both Date fields are set from epoch-millisecond numbers by the ClienteMH deserializer; a
	 * date written as text in the JSON would not parse.
	 */
	private Date fechaActualizacion;
	private Date fechaIngreso;
	private String justifica;
	private Integer subprograma;
	private Integer proyecto;
	private Integer pais;
	private Integer dpto;
	private Integer version;
	private Integer tablaAgrupadora;
	private String codigoOperacion;
	private String tipoRegistro;
	private Integer mesAplicacion;
	private Integer duracion;
        private Integer cantidadCargos;
        /**
         * descripcionCategoria and descripCategoria are separate fields, each filled only from a
         * JSON key spelled exactly like it.
         */
        private String descripcionCategoria;
	private String descripCategoria;
	/**
	 * Unlike the other amounts, montoAnual is a Double and so accepts fractional values.
	 */
	private Double montoAnual;
	private String observaciones;

	private Integer planillaUniqueId;
	
	

	public Integer getFilaId() {
		return filaId;
	}

	public void setFilaId(Integer filaId) {
		this.filaId = filaId;
	}

	public String getCedula() {
		return cedula;
	}

	public void setCedula(String cedula) {
		this.cedula = cedula;
	}

	public Integer getAnio() {
		return anio;
	}

	public void setAnio(Integer anio) {
		this.anio = anio;
	}

	public Integer getNivel() {
		return nivel;
	}

	public void setNivel(Integer nivel) {
		this.nivel = nivel;
	}

	public Integer getEntidad() {
		return entidad;
	}

	public void setEntidad(Integer entidad) {
		this.entidad = entidad;
	}

	public Integer getTipoPresupuesto() {
		return tipoPresupuesto;
	}

	public void setTipoPresupuesto(Integer tipoPresupuesto) {
		this.tipoPresupuesto = tipoPresupuesto;
	}

	public Integer getPrograma() {
		return programa;
	}

	public void setPrograma(Integer programa) {
		this.programa = programa;
	}

	public Integer getMes() {
		return mes;
	}

	public void setMes(Integer mes) {
		this.mes = mes;
	}

	public String getNombres() {
		return nombres;
	}

	public void setNombres(String nombres) {
		this.nombres = nombres;
	}

	public String getLineaPresupuestaria() {
		return lineaPresupuestaria;
	}

	public void setLineaPresupuestaria(String lineaPresupuestaria) {
		this.lineaPresupuestaria = lineaPresupuestaria;
	}

	public Integer getCodObjeto() {
		return codObjeto;
	}

	public void setCodObjeto(Integer codObjeto) {
		this.codObjeto = codObjeto;
	}

	public String getObjetoGasto() {
		return objetoGasto;
	}

	public void setObjetoGasto(String objetoGasto) {
		this.objetoGasto = objetoGasto;
	}

	public Integer getFuenteFinanc() {
		return fuenteFinanc;
	}

	public void setFuenteFinanc(Integer fuenteFinanc) {
		this.fuenteFinanc = fuenteFinanc;
	}

	public Integer getOrgFinanciador() {
		return orgFinanciador;
	}

	public void setOrgFinanciador(Integer orgFinanciador) {
		this.orgFinanciador = orgFinanciador;
	}

	public String getCodCategoria() {
		return codCategoria;
	}

	public void setCodCategoria(String codCategoria) {
		this.codCategoria = codCategoria;
	}

	public Integer getMontoPresupuestado() {
		return montoPresupuestado;
	}

	public void setMontoPresupuestado(Integer montoPresupuestado) {
		this.montoPresupuestado = montoPresupuestado;
	}

	public Integer getMontoDevengado() {
		return montoDevengado;
	}

	public void setMontoDevengado(Integer montoDevengado) {
		this.montoDevengado = montoDevengado;
	}

	public Integer getMontoLiquido() {
		return montoLiquido;
	}

	public void setMontoLiquido(Integer montoLiquido) {
		this.montoLiquido = montoLiquido;
	}

	public Date getFechaActualizacion() {
		return fechaActualizacion;
	}

	/**
	 * Stores the given Date object itself, so later changes to that object show through this row.
	 */
	public void setFechaActualizacion(Date fechaActualizacion) {
		this.fechaActualizacion = fechaActualizacion;
	}

	public Integer getSubprograma() {
		return subprograma;
	}

	public void setSubprograma(Integer subprograma) {
		this.subprograma = subprograma;
	}

	public Integer getPais() {
		return pais;
	}

	public void setPais(Integer pais) {
		this.pais = pais;
	}

	public Integer getDpto() {
		return dpto;
	}

	public void setDpto(Integer dpto) {
		this.dpto = dpto;
	}

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public Integer getTablaAgrupadora() {
		return tablaAgrupadora;
	}

	public void setTablaAgrupadora(Integer tablaAgrupadora) {
		this.tablaAgrupadora = tablaAgrupadora;
	}

	public String getCodigoOperacion() {
		return codigoOperacion;
	}

	public void setCodigoOperacion(String codigoOperacion) {
		this.codigoOperacion = codigoOperacion;
	}

	public String getTipoRegistro() {
		return tipoRegistro;
	}

	public void setTipoRegistro(String tipoRegistro) {
		this.tipoRegistro = tipoRegistro;
	}

	public Integer getMesAplicacion() {
		return mesAplicacion;
	}

	public void setMesAplicacion(Integer mesAplicacion) {
		this.mesAplicacion = mesAplicacion;
	}

	public Integer getDuracion() {
		return duracion;
	}

	public void setDuracion(Integer duracion) {
		this.duracion = duracion;
	}

	public Integer getCantidadCargos() {
		return cantidadCargos;
	}

	public void setCantidadCargos(Integer cantidadCargos) {
		this.cantidadCargos = cantidadCargos;
	}

	public String getDescripcionCategoria() {
		return descripcionCategoria;
	}

	public void setDescripcionCategoria(String descripcionCategoria) {
		this.descripcionCategoria = descripcionCategoria;
	}
	public Double getMontoAnual() {
		return montoAnual;
	}

	public void setMontoAnual(Double montoAnual) {
		this.montoAnual = montoAnual;
	}
	public String getObservaciones() {
		return observaciones;
	}

	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}
	public Integer getProyecto() {
		return proyecto;
	}
	public void setProyecto(Integer proyecto) {
		this.proyecto = proyecto;
	}

	public String getDescripCategoria() {
		return descripCategoria;
	}

	public void setDescripCategoria(String descripCategoria) {
		this.descripCategoria = descripCategoria;
	}

	public String getCategoria() {
		return categoria;
	}

	public void setCategoria(String categoria) {
		this.categoria = categoria;
	}

	public Integer getPlanillaUniqueId() {
		return planillaUniqueId;
	}

	public void setPlanillaUniqueId(Integer planillaUniqueId) {
		this.planillaUniqueId = planillaUniqueId;
	}

	/**
	 * Returns the stored Date object itself, so a caller that modifies it also changes this row.
	 */
	public Date getFechaIngreso() {
		return fechaIngreso;
	}

	public void setFechaIngreso(Date fechaIngreso) {
		this.fechaIngreso = fechaIngreso;
	}
	
	/**
	 * Static, so it returns the class constant and reads no per-row state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getJustifica() {
		return justifica;
	}

	public void setJustifica(String justifica) {
		this.justifica = justifica;
	}


}
