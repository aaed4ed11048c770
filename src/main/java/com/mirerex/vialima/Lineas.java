/*
 * Record for one line: a numeric _id, the service id it belongs to, its own line id and its
 * display name, set through the constructors or setters with no validation.
 */
package com.mirerex.vialima;

public class Lineas {

    int _id;
    String _servicioID;
    String _lineaID;
    String _lineaNombre;

    // Empty constructor
    public Lineas(){

    }
    // constructor
    public Lineas(int id, String servicioID, String lineaID, String lineaNombre){
        this._id = id;
        this._servicioID = servicioID;
        this._lineaID = lineaID;
        this._lineaNombre = lineaNombre;
    }

    // constructor
    public Lineas(String servicioID, String lineaID, String lineaNombre){
        // Without the id argument, _id keeps Java's default of 0.
        this._servicioID = servicioID;
        this._lineaID = lineaID;
        this._lineaNombre = lineaNombre;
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

    public String get_lineaID() {
        return _lineaID;
    }

    public void set_lineaID(String _lineaID) {
        this._lineaID = _lineaID;
    }

    public String get_lineaNombre() {
        return _lineaNombre;
    }

    public void set_lineaNombre(String _lineaNombre) {
        this._lineaNombre = _lineaNombre;
    }



}
