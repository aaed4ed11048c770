/*
 * Plain holder for one station–service pairing: an integer _id plus the station and service id
 * strings, with a full constructor, one without _id, an empty one, and a getter and setter for
 * each field.
 */
package com.mirerex.vialima;

public class EstacionesServicios {

    int _id;
    String _estacionID;
    String _servicioID;

    // Empty constructor
    public EstacionesServicios(){

    }
    // constructor
    public EstacionesServicios(int _id, String estacionID, String servicioID){
        this._id = _id;
        this._estacionID = estacionID;
        this._servicioID = servicioID;
    }

    // constructor
    public EstacionesServicios(String estacionID, String servicioID){
        // _id is not set here and keeps Java's default of 0 until set_id is called.
        this._estacionID = estacionID;
        this._servicioID = servicioID;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String get_estacionID() {
        return _estacionID;
    }

    public void set_estacionID(String _estacionID) {
        this._estacionID = _estacionID;
    }

    public String get_servicioID() {
        return _servicioID;
    }

    public void set_servicioID(String _servicioID) {
        this._servicioID = _servicioID;
    }


}
