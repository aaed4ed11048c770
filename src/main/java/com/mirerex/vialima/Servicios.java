/*
 * Record for one service: a numeric _id, the service id string and its name, with a getter and
 * setter for each field.
 */
package com.mirerex.vialima;

public class Servicios {

    int _id;
    String _servicioID;
    String _servicioNombre;

    // Empty constructor
    public Servicios(){

    }
    // constructor
    public Servicios(int id, String servicioID, String nombre){
        this._id = id;
        this._servicioID = servicioID;
        this._servicioNombre = nombre;
    }

    // constructor
    public Servicios(String servicioID, String nombre){
        // _id stays 0 when this constructor is used.
        this._servicioID = servicioID;
        this._servicioNombre = nombre;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }


    public String get_servicioID() {
        return _servicioID;
    }

    public void set_servicioID(String _servicioID) {
        this._servicioID = _servicioID;
    }

    public String get_servicioNombre() {
        return _servicioNombre;
    }

    public void set_servicioNombre(String _servicioNombre) {
        this._servicioNombre = _servicioNombre;
    }

}
