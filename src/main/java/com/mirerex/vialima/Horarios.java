/*
 * Value object for one timetable entry: station and line ids as strings, the time as the string
 * _hora, three integers _goingto, _linea and _dia, and a row _id. The two filling constructors
 * differ only in whether _id is given; every field has a getter and setter, and no value is
 * checked or converted.
 */
package com.mirerex.vialima;

public class Horarios {

    int _id;
    String _estacionid;
    String _lineaid;
    int _goingto;
    /**
     * The time is kept as text, so any ordering or comparison of times is left to the caller.
     */
    String _hora;
    /**
     * An int alongside the string _lineaid; nothing in this class ties the two together.
     */
    int _linea;
    int _dia;

    // Empty constructor
    public Horarios(){

    }

    // constructor
    public Horarios(int id, String estacionid, String lineaid, int goingto, String hora, int linea, int dia){
        this._id = id;
        this._estacionid = estacionid;
        this._lineaid = lineaid;
        this._goingto = goingto;
        this._hora = hora;
        this._linea = linea;
        this._dia = dia;
    }

    // constructor
    public Horarios( String estacionid, String lineaid, int goingto, String hora, int linea, int dia){
        // _id is left at 0 by this constructor.
        this._estacionid = estacionid;
        this._lineaid = lineaid;
        this._goingto = goingto;
        this._hora = hora;
        this._linea = linea;
        this._dia = dia;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String get_estacionid() {
        return _estacionid;
    }

    public void set_estacionid(String _estacionid) {
        this._estacionid = _estacionid;
    }

    public String get_lineaid() {
        return _lineaid;
    }

    public void set_lineaid(String _lineaid) {
        this._lineaid = _lineaid;
    }

    public int get_goingto() {
        return _goingto;
    }

    public void set_goingto(int _goingto) {
        this._goingto = _goingto;
    }

    public String get_hora() {
        return _hora;
    }

    public void set_hora(String _hora) {
        this._hora = _hora;
    }

    public int get_linea() {
        return _linea;
    }

    public void set_linea(int _linea) {
        this._linea = _linea;
    }

    public int get_dia() {
        return _dia;
    }

    public void set_dia(int _dia) {
        this._dia = _dia;
    }
}
