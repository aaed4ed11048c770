/*
 * Links one station ID to one line ID, plus a row id. EstacionActivity reads a list of these for a
 * station and looks up each line through get_lineaID. The two-argument constructor leaves _id at
 * 0.
 */
package com.mirerex.vialima;

public class EstacionesLineas {
    int _id;
    String _estacionID;
    String _lineaID;

    // empty constructor
    public EstacionesLineas() {

    }

    // constructor
    public EstacionesLineas(int id, String estacionID, String lineaID) {
        this._id = id;
        this._estacionID = estacionID;
        this._lineaID = lineaID;
    }

    // constructor
    public EstacionesLineas(String estacionID, String lineaID) {
        this._estacionID = estacionID;
        this._lineaID = lineaID;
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

    public String get_lineaID() {
        return _lineaID;
    }

    public void set_lineaID(String _lineaID) {
        this._lineaID = _lineaID;
    }

}
