/*
 * Holds one station row: a numeric row id, a string station ID, a name, an order, coordinates,
 * location text and a district code. The four constructors differ only in which fields they fill.
 * Omitted fields keep Java defaults of 0, 0.0 or null, so the shorter forms leave _id at 0 or
 * leave the coordinates, location and district unset.
 */
package com.mirerex.vialima;

public class Estaciones {
    int _id;
    String _estacionID;
    String _estacionNombre;
    int _estacionOrden;
    double _lat;
    double _lng;
    String _estacionUbicacion;
    int _estacionDist;

    // Empty constructor
    public Estaciones(){

    }
    // constructor
    public Estaciones(int id, String estacionID, String estacionNombre, int estacionOrden,
                      double lat, double lng, String estacionUbicacion, int estacionDistrito){
        this._id = id;
        this._estacionID = estacionID;
        this._estacionNombre = estacionNombre;
        this._estacionOrden = estacionOrden;
        this._lat = lat;
        this._lng = lng;
        this._estacionUbicacion = estacionUbicacion;
        this._estacionDist = estacionDistrito;
    }

    // constructor
    public Estaciones(String estacionID, String estacionNombre, int estacionOrden,
                      double lat, double lng, String estacionUbicacion, int estacionDistrito){
        // Same as the full constructor except _id, which stays 0 until setID is called.
        this._estacionID = estacionID;
        this._estacionNombre = estacionNombre;
        this._estacionOrden = estacionOrden;
        this._lat = lat;
        this._lng = lng;
        this._estacionUbicacion = estacionUbicacion;
        this._estacionDist = estacionDistrito;
    }

    /**
     * Name-and-order form: _lat and _lng stay 0.0, _estacionUbicacion stays null and _estacionDist
     * stays 0.
     */
    public Estaciones(int id, String estacionID, String estacionNombre, int estacionOrden){
        this._id = id;
        this._estacionID = estacionID;
        this._estacionNombre = estacionNombre;
        this._estacionOrden = estacionOrden;
    }

    public Estaciones(String estacionID, String estacionNombre, int estacionOrden){
        this._estacionID = estacionID;
        this._estacionNombre = estacionNombre;
        this._estacionOrden = estacionOrden;
    }

    public int getID(){
        return this._id;
    }

    public void setID(int id){
        this._id = id;
    }

    public String getEstacionID(){
        return this._estacionID;
    }

    public void setEstacionID(String estacionID){
        this._estacionID = estacionID;
    }

    public String getEstacionNombre(){
        return this._estacionNombre;
    }

    public void setEstacionNombre(String estacionNombre){
        this._estacionNombre = estacionNombre;
    }

    /**
     * The getters box the int and double fields into Integer and Double. The matching setters
     * unbox, so passing null to setEstacionOrden, setLat, setLng or set_estacionDist throws
     * NullPointerException.
     */
    public Integer getEstacionOrden(){
        return this._estacionOrden;
    }

    public void setEstacionOrden(Integer estacionOrden){
        this._estacionOrden = estacionOrden;
    }

    public Double getLat(){
        return this._lat;
    }

    public void setLat(Double lat){
        this._lat = lat;
    }

    public Double getLng(){
        return this._lng;
    }

    public void setLng(Double lng){
        this._lng = lng;
    }

    public String get_estacionUbicacion() {
        return _estacionUbicacion;
    }

    public void set_estacionUbicacion(String _estacionUbicacion) {
        this._estacionUbicacion = _estacionUbicacion;
    }

    /**
     * EstacionActivity passes this code to db.getUbigeo, while EstacionFragment prints it as a
     * plain number.
     */
    public Integer get_estacionDist() {
        return _estacionDist;
    }

    public void set_estacionDist(Integer _estacionDist) {
        this._estacionDist = _estacionDist;
    }

}
