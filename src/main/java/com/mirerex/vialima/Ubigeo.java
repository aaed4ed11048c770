/*
 * Record holding three integer ids and three names, each id paired with the name of the same
 * prefix (_dptoID with _dptoName, and so on), plus a row _id. The two filling constructors both
 * set all six values and differ only in whether _id is given; getters and setters return and store
 * each field unchanged.
 */
package com.mirerex.vialima;

public class Ubigeo {

    int _id;
    int _dptoID;
    int _provID;
    int _distID;
    String _dptoName;
    String _provName;
    String _distName;

    // Empty constructor
    public Ubigeo(){

    }
    // constructor
    public Ubigeo(int id, int dptoID, int provID, int distID, String dptoName, String provName, String distName){
        this._id = id;
        this._dptoID = dptoID;
        this._provID = provID;
        this._distID = distID;
        this._dptoName = dptoName;
        this._provName = provName;
        this._distName = distName;

    }

    // constructor
    public Ubigeo(int dptoID, int provID, int distID, String dptoName, String provName, String distName){
        // _id is not assigned here and stays 0 until set_id is called.
        this._dptoID = dptoID;
        this._provID = provID;
        this._distID = distID;
        this._dptoName = dptoName;
        this._provName = provName;
        this._distName = distName;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int get_dptoID() {
        return _dptoID;
    }

    public void set_dptoID(int _dptoID) {
        this._dptoID = _dptoID;
    }

    public int get_provID() {
        return _provID;
    }

    public void set_provID(int _provID) {
        this._provID = _provID;
    }

    public int get_distID() {
        return _distID;
    }

    public void set_distID(int _distID) {
        this._distID = _distID;
    }

    public String get_dptoName() {
        return _dptoName;
    }

    public void set_dptoName(String _dptoName) {
        this._dptoName = _dptoName;
    }

    public String get_provName() {
        return _provName;
    }

    public void set_provName(String _provName) {
        this._provName = _provName;
    }

    public String get_distName() {
        return _distName;
    }

    public void set_distName(String _distName) {
        this._distName = _distName;
    }

}
