/*
 * Row data for one line at a station: an icon int, the line text and two upcoming-time strings,
 * held in public fields that are set directly or by the four-argument constructor.
 */
package com.mirerex.vialima;

public class LineasXEstacion {

    public int icon;
    public String linea;
    public String prox1;
    public String prox2;

    public LineasXEstacion(){

    }

    public LineasXEstacion(int icon, String linea, String prox1, String prox2){
        this.icon = icon;
        this.linea = linea;
        this.prox1 = prox1;
        this.prox2 = prox2;
    }

}
