/*
 * Builds and serves a read-mostly SQLite database of transit services, lines, stations, district
 * names, travel directions and departure times for an Android app. The framework calls onCreate on
 * the first database access; it creates eight tables, seeds seven of them with literal INSERT
 * statements, and loads the timetable from a comma-separated raw resource. onUpgrade drops every
 * table and calls onCreate again. The remaining methods each get the database from the helper, run
 * one query, and copy cursor columns by position into model objects. Those positions follow the
 * column order of the CREATE statements, so schema and readers must change together. getNext
 * combines getDiaHoy's day code with the current clock time to pick the next departure.
 */
package com.mirerex.vialima;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * SQLiteOpenHelper subclass. Nothing is opened in the constructor; the first getReadableDatabase
 * or getWritableDatabase call creates the file, runs onCreate or onUpgrade as the stored version
 * requires, and caches the open database for later calls.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    /**
     * Tag used by every Log call in the class.
     */
    private static final String LOG = "DatabaseHandler";
 

    /**
     * The helper compares this with the version stored in the database file. Raising it makes
     * existing installs run onUpgrade, which rebuilds every table from onCreate. Changes to the
     * seed rows or the timetable resource therefore reach devices that already have the database
     * only when this number goes up.
     */
    private static final int DATABASE_VERSION = 4;
    /**
     * File name of the database in the app's private database directory.
     */
    private static final String DATABASE_NAME = "vialima_sqlite";
    /**
     * Table names. The link tables, the direction table and the timetable refer to stations, lines
     * and services by their short text codes, not by _id, so the code columns are the real join
     * keys.
     */
    private static final String TABLE_SERVICIOS = "vialima_servicios";
    private static final String TABLE_LINEAS = "vialima_lineas";
    private static final String TABLE_ESTACIONES = "vialima_estaciones";
    private static final String TABLE_ESTACIONES_LINEAS = "vialima_estaciones_lineas";
    private static final String TABLE_ESTACIONES_SERVICIOS = "vialima_estaciones_servicios";
    private static final String TABLE_HORARIOS = "vialima_horarios";
    private static final String TABLE_UBIGEO = "vialima_ubigeo";
    private static final String TABLE_GOINGTO = "vialima_goingto";

 
    /**
     * Every table declares this column as INTEGER PRIMARY KEY, so it is SQLite's rowid. It is
     * always column 0 of a SELECT *, which is why every reader takes cursor index 0 as the id.
     */
    private static final String KEY_ID = "_id";
    private static final String KEY_SERVICIOID = "servicioid";
    private static final String KEY_SERVICIONOMBRE = "servicionombre";
    private static final String KEY_LINEAID = "lineaid";
    private static final String KEY_LINEANOMBRE = "lineanombre";
    private static final String KEY_ESTACIONID = "estacionid";
    private static final String KEY_ESTACIONNOMBRE = "estacionnombre";
    /**
     * Position of a station along its system. The seeded rows run 21 to 46 for the TREN stations
     * and 121 to 158 for the METR stations. No query in the class sorts on it.
     */
    private static final String KEY_ESTACIONORDEN = "estacionorden";
    private static final String KEY_LNG = "lng";
    private static final String KEY_LAT = "lat";
    /**
     * Free-text street location of a station. The column is declared STRING, which gives it
     * numeric affinity under SQLite's type rules. Text that doesn't read as a number, such as
     * every seeded address, is still stored as text.
     */
    private static final String KEY_UBICACION = "estacionubicacion";
    /**
     * District number of a station. Its values line up with u3 in the ubigeo table: VES has 41,
     * and the ubigeo row with u3 41 is Villa El Salvador.
     */
    private static final String KEY_DISTRITO = "estaciondistrito";
    /**
     * Departure time, stored as text so that getNext can pass it to SQLite's TIME().
     */
    private static final String KEY_HORA = "hora";
    /**
     * Day-type code of a timetable row. It is compared with getDiaHoy's result: 1 for Sunday, 2
     * for Monday to Friday, 7 for Saturday.
     */
    private static final String KEY_DIA = "dia";
    /**
     * u1, u2 and u3 form the lookup key of the ubigeo table that getUbigeo matches on. Each seeded
     * row uses u1 14 and u2 1.
     */
    private static String KEY_U1 = "u1";
    private static String KEY_U2 = "u2";
    private static String KEY_U3 = "u3";
    private static String KEY_UDEPARTAMENTO = "dpto";
    private static String KEY_UPROVINCIA = "prov";
    private static String KEY_UDISTRITO = "dist";
    /**
     * Direction number within a line. Each seeded line has direction 1 and direction 2, and
     * getGoingtoNombre maps them to display names.
     */
    private static final String KEY_GOINGID = "goingtoid";
    private static final String KEY_GOINGNAME = "goingtonombre";
    private static final String KEY_LINEA = "linea";
    private static final String KEY_DIRECCION = "direccion";

    
    /**
     * Kept only so onCreate can open the raw timetable resource. onCreate may run long after
     * construction, on the first database access, so this context has to stay valid for the
     * helper's lifetime.
     */
    private final Context myContext;

    /**
     * Passing null as the cursor factory makes queries return the default cursor type. No I/O
     * happens here.
     */
    public DatabaseHandler(Context applicationcontext) {
        super(applicationcontext, DATABASE_NAME, null, DATABASE_VERSION);
        this.myContext = applicationcontext;
    }

    /**
     * Runs once, when the database file has no schema, and inside the helper's transaction. Each
     * table is created and then filled before the next one, and the timetable is loaded last from
     * the raw resource. If anything here throws, the transaction is rolled back and the next
     * database access tries onCreate again.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Services are keyed by a four-letter code. Lines and station links store that code, not
        // this table's _id.
        String CREATE_TABLE_SERVICIOS = "CREATE TABLE " + TABLE_SERVICIOS + "(" + KEY_ID + " INTEGER PRIMARY KEY," +
                KEY_SERVICIOID + " TEXT," + KEY_SERVICIONOMBRE + " TEXT" + ")";
        db.execSQL(CREATE_TABLE_SERVICIOS);
        // The two codes TREN and METR are the only service ids the seeded link and line rows use.
        // Renaming one here without changing those rows breaks the joins in
        // getAllEstaciones_byServicio.
        db.execSQL("INSERT INTO "+ TABLE_SERVICIOS + "("+KEY_SERVICIOID+", "+KEY_SERVICIONOMBRE+") VALUES ('TREN', 'Tren Eléctrico')");
        db.execSQL("INSERT INTO "+ TABLE_SERVICIOS + "("+KEY_SERVICIOID+", "+KEY_SERVICIONOMBRE+") VALUES ('METR', 'Metropolitano')");

        // Each line row carries its service code and a short line code (L1, RA, E1, and so on).
        // The line code keys the station links, directions and timetable. Ten lines are seeded:
        // one under TREN and nine under METR, with _id 1 to 10 in insert order.
        String CREATE_TABLE_LINEAS = "CREATE TABLE "+ TABLE_LINEAS + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_SERVICIOID + " TEXT," + KEY_LINEAID + " TEXT,"+ KEY_LINEANOMBRE + " TEXT"+")";
        db.execSQL(CREATE_TABLE_LINEAS);
        db.execSQL("INSERT INTO " + TABLE_LINEAS + "("+KEY_SERVICIOID+", "+KEY_LINEAID+", "+KEY_LINEANOMBRE+") VALUES ('TREN', 'L1', 'Linea 1')");
        db.execSQL("INSERT INTO " + TABLE_LINEAS + "("+KEY_SERVICIOID+", "+KEY_LINEAID+", "+KEY_LINEANOMBRE+") VALUES ('METR', 'RA', 'Servicio Regular A')");
        db.execSQL("INSERT INTO " + TABLE_LINEAS + "("+KEY_SERVICIOID+", "+KEY_LINEAID+", "+KEY_LINEANOMBRE+") VALUES ('METR', 'RB', 'Servicio Regular B')");
        db.execSQL("INSERT INTO " + TABLE_LINEAS + "("+KEY_SERVICIOID+", "+KEY_LINEAID+", "+KEY_LINEANOMBRE+") VALUES ('METR', 'RC', 'Servicio Regular C')");
        db.execSQL("INSERT INTO " + TABLE_LINEAS + "("+KEY_SERVICIOID+", "+KEY_LINEAID+", "+KEY_LINEANOMBRE+") VALUES ('METR', 'E1', 'Servicio Expreso 1')");
        db.execSQL("INSERT INTO " + TABLE_LINEAS + "("+KEY_SERVICIOID+", "+KEY_LINEAID+", "+KEY_LINEANOMBRE+") VALUES ('METR', 'E2', 'Servicio Expreso 2')");
        db.execSQL("INSERT INTO " + TABLE_LINEAS + "("+KEY_SERVICIOID+", "+KEY_LINEAID+", "+KEY_LINEANOMBRE+") VALUES ('METR', 'E3', 'Servicio Expreso 3')");
        db.execSQL("INSERT INTO " + TABLE_LINEAS + "("+KEY_SERVICIOID+", "+KEY_LINEAID+", "+KEY_LINEANOMBRE+") VALUES ('METR', 'E4', 'Servicio Expreso 4')");
        db.execSQL("INSERT INTO " + TABLE_LINEAS + "("+KEY_SERVICIOID+", "+KEY_LINEAID+", "+KEY_LINEANOMBRE+") VALUES ('METR', 'E5', 'Servicio Expreso 5')");
        db.execSQL("INSERT INTO " + TABLE_LINEAS + "("+KEY_SERVICIOID+", "+KEY_LINEAID+", "+KEY_LINEANOMBRE+") VALUES ('METR', 'SX', 'Servicio Super Expreso')");

        // Column order here is the order every station reader relies on: _id, code, name, order,
        // lat, lng, address, district, read as cursor indices 0 to 7.
        String CREATE_TABLE_ESTACIONES = "CREATE TABLE "+TABLE_ESTACIONES+"(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_ESTACIONID + " TEXT," + KEY_ESTACIONNOMBRE + " TEXT,"+ KEY_ESTACIONORDEN + " INTEGER," +
                KEY_LAT + " REAL," + KEY_LNG + " REAL," + KEY_UBICACION + " STRING," + KEY_DISTRITO + " INTEGER)";
        db.execSQL(CREATE_TABLE_ESTACIONES);

        // These inserts give no column list, so each VALUES tuple must follow the CREATE order
        // exactly. For example, VES gets _id 1, order 21, lat -12.207405, lng -76.933418 and
        // district 41. The _id values 1 to 64 match the _id of the same station's row in
        // estaciones_servicios.
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (1, 'VES', 'Villa El Salvador', 21, -12.207405, -76.933418, 'Av. Separadora Industrial / Av. Velasco Alvarado', 41); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (2, 'PI', 'Parque Industrial', 22, -12.196560, -76.939430, 'Av. Separadora Industrial / Av. El Sol', 41); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (3, 'PU', 'Pumacahua', 23, -12.182240, -76.946892, 'Av. La Unión / Pedro Ruiz Gallo / E. Aguirre', 32); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (4, 'VM', 'Villa María', 24, -12.169280, -76.950363, 'Av. Pachacútec / Av. Santa Rosa', 32); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (5, 'MA', 'María Auxiliadora', 25, -12.161180, -76.956329, 'Av. Pachacútec / Av. Manco Cápac', 32); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (6, 'SJ', 'San Juan', 26, -12.156500, -76.965691, 'Los Héroes / Av. César Canevaro', 36); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (7, 'AT', 'Atocongo', 27, -12.150850, -76.979553, 'Av. Los Héroes / Av. Buckingham', 36); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (8, 'JCH', 'Jorge Chávez', 28, -12.142580, -76.991127, 'Av. Tomás Marsano / Av. Jorge Chávez', 30); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (9, 'AY', 'Ayacucho', 29, -12.134770, -76.997009, 'Av. Tomás Marsano / Av. Ayacucho', 30); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (10, 'CA', 'Cabitos', 30, -12.127400, -77.000488, 'Av. Aviación / Óvalo Los Cabitos (Higuereta)', 30); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (11, 'AN', 'Angamos', 31, -12.110420, -77.000366, 'Av. Aviación / Av. Primavera', 40); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (12, 'SBS', 'San Borja Sur', 32, -12.101180, -77.001694, 'Av. Aviación / Av. San Borja Sur', 40); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (13, 'LC', 'La Cultura', 33, -12.086700, -77.003792, 'Av. Aviación / Av. Javier Prado', 40); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (14, 'NA', 'Nicolás Arriola', 34, -12.074980, -77.011093, 'Av. Aviación / Óvalo Arriola', 9); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (15, 'GA', 'Gamarra', 35, -12.065730, -77.012299, 'Av. Aviación / Jirón Hipólito Unanue', 9); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (16, 'GR', 'Miguel Grau', 36, -12.054199, -77.012802, 'Av. Grau / Nicolás Ayllón', 1);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (17, 'EA', 'El Angel', 37, -12.04591, -77.00982, 'Av. Locumba Nro. S/N (Cementerio el Ángel)', 35);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (18, 'PM', 'Presbítero Maestro', 38, -12.04176, -77.01161, 'Av. Locumba Nro. S/N (Cementerio Presbítero Maestro)', 35);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (19, 'CAG', 'Caja de Agua', 39, -12.0276, -77.01112, 'AV. Próceres de la Independencia / Óvalo Zárate', 37);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (20, 'PDS', 'Pirámides del Sol', 40, -12.0181, -77.00272, 'Av. Próceres de la Independencia / Av. Pirámide del Sol', 37);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (21, 'LJ', 'Los Jardines', 41, -12.00605, -77.00594, 'Av. Próceres de la Independencia / Av. Los Jardines', 37);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (22, 'LP', 'Los Postes', 42, -11.99728, -77.00967, 'Av. Próceres de la Independencia / Av. Los Postes', 37);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (23, 'SC', 'San Carlos', 43, -11.98481, -77.00671, 'Av. Próceres de la Independencia / Av. El Sol', 37);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (24, 'SM', 'San Martín', 44, -11.97461, -76.99986, 'Av. Próceres de la Independencia / Av. Canto Rey', 37);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (25, 'SR', 'Santa Rosa', 45, -11.96823, -76.99358, 'Av. Próceres de la Independencia / Av. Santa Rosa', 37);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (26, 'BAY', 'Bayovar', 46, -11.95977, -76.98753, 'Av. Próceres de la Independencia / Av. Bayóvar', 37);");

        // The METR stations start here at _id 27 with order 121. Order numbers continue at 129 in
        // the later blocks, so sorting by order keeps all METR stations after all TREN stations.
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (27, 'MAT', 'Matellini', 121, -12.17896, -77.00986, ' Av. Prolongación Paseo de la República cdra. 18 / Av. Matellini', 8);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (28, 'RVI', 'Rosario de Villa', 122, -12.17304, -77.01508, 'Prolog. Paseo de la República / Ca. Madalengoitia', 8);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (29, 'TER', 'Terán', 123, -12.16832, -77.01879, 'Prolog. Paseo de la República / Av. Fernando Terán', 8);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (30, 'ESM', 'Escuela Militar', 124, -12.1608, -77.01912, 'Av. Escuela Militar / Villa Militar', 8);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (31, 'EUN', 'Estadio Unión', 125, -12.15276, -77.01973, 'Av. Escuela Militar / Ca. Los Deportes', 25);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (32, 'BUL', 'Bulevar', 126, -12.14809, -77.02003, 'Av. Francisco Bolognesi / Ca. Pazos', 25);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (33, 'BAL', 'Balta', 127, -12.14152, -77.01792, 'Av. República de Panamá / Av. Balta', 25);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (34, 'PFL', 'Plaza Flores', 128, -12.13568, -77.01868, 'Av. Paseo de la República / Av. República de Panamá', 25);");

        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (35, '28J', '28 de Julio', 129, -12.1296, -77.02276, 'Av. Paseo de la República / Av. 28 de Julio', 15);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (36, 'BEN', 'Benavides', 130, -12.12533, -77.02413, 'Av. Paseo de la República / Av. Benavides', 15);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (37, 'RPA', 'Ricardo Palma', 131, -12.11914, -77.02588, 'Av. Paseo de la República / Av. Ricardo Palma', 15);");

        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (38, 'ANG', 'Angamos', 132, -12.11349, -77.02597, 'Av. Paseo de la República / Av. Angamos', 15);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (39, 'DOR', 'Domingo Orué', 133, -12.1085, -77.02643, 'Av. Paseo de la República / Av. Domingo Orué', 15);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (40, 'ARA', 'Aramburú', 134, -12.10283, -77.02728, 'Av. Paseo de la República / Av. Aramburú', 24);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (41, 'CYM', 'Canaval y Moreyra', 135, -12.09678, -77.02499, 'Av. Paseo de la República / Av. Canaval y Moreyra', 24);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (42, 'JPR', 'Javier Prado', 136, -12.08923, -77.02356, 'Av. Paseo de la República / Av. Javier Prado', 24);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (43, 'CAN', 'Canadá', 137, -12.08241, -77.02657, 'Av. Paseo de la República / Av. Canadá', 11);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (44, 'MEX', 'México', 138, -12.07683, -77.0289, 'Av. Paseo de la República / Av. México', 9);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (45, 'ENA', 'Estadio Nacional', 139, -12.06886, -77.03199, 'Av. Paseo de la República / Jr. Sebastián Barranca', 9);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (46, 'ECN', 'Estación Central', 140, -12.05827, -77.03593, 'Av. Grau / Av. Paseo de la República', 1);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (47, 'COL', 'Colmena', 141, -12.05214, -77.03275, 'Jr. Lampa / Av. Nicolás de Piérola', 1);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (48, 'JRU', 'Jirón de la Unión', 142, -12.04918, -77.03294, 'Av. Emancipación / Jr. de La Unión', 1);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (49, 'TAC', 'Tacna', 143, -12.04653, -77.03726, 'Av. Emancipación / Av. Tacna', 1);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (50, 'CAS', 'Castilla', 144, -12.04406, -77.04135, 'Av. Emancipación / Plaza Castilla', 1);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (51, '2MY', '2 de Mayo', 145, -12.04636, -77.04276, 'Av. Alfonso Ugarte / Plaza Dos de Mayo', 1);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (52, 'QUI', 'Quilca', 146, -12.05181, -77.04227, 'Av. Alfonso Ugarte / Jr. Quilca', 1);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (53, 'ESP', 'España', 147, -12.05714, -77.04181, 'Avenida Alfonso Ugarte / Avenida España', 1);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (54, 'CAQ', 'Caquetá', 148, -12.03667, -77.04362, 'Av. Caquetá / Panamericana Norte', 22);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (55, 'PTR', 'Parque del Trabajo', 149, -12.02927, -77.04425, 'Av. Túpac Amaru / Av. Caquetá', 22);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (56, 'UNI', 'UNI', 150, -12.02418, -77.04886, 'Av. Túpac Amaru / Av. Eduardo de Habich', 22);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (57, 'HDE', 'Honorio Delgado', 151, -12.01735, -77.05152, 'Av. Túpac Amaru / Av. Honorio Delgado', 26);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (58, 'EMI', 'El Milagro', 152, -12.01184, -77.0528, 'Av. Túpac Amaru / Av. Fray Bartolomé de Las Casas', 26);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (59, 'TVA', 'Tomás Valle', 153, -12.00663, -77.05394, 'Av. Túpac Amaru / Av. Tomás Valle', 34);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (60, 'JAS', 'Los Jazmines', 154, -12.00197, -77.05478, 'Av. Túpac Amaru / Av. Los Jazmines', 34);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (61, 'IND', 'Independencia', 155,-11.9985, -77.05523, 'Av. Túpac Amaru / Jr. Los Pinos', 34);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (62, 'PAC', 'Pacífico', 156, -11.99489, -77.05597, 'Av. Túpac Amaru / Av. El Pacífico', 34);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (63, 'IZA', 'Izaguirre', 157, -11.98976, -77.05703, 'Av. Túpac Amaru / Av. Izaguirre', 34);");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES + " VALUES (64, 'NAR', 'Naranjal', 158, -11.98176, -77.05878, 'Av. Túpac Amaru / Av. Chinchaysuyo', 34);");

        // Many-to-many link between station codes and line codes. A station served by several
        // lines has one row per line, and a line with n stops has n rows.
        String CREATE_TABLE_ESTACIONES_LINEAS = "CREATE TABLE "+TABLE_ESTACIONES_LINEAS+"(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_ESTACIONID + " TEXT," + KEY_LINEAID + " TEXT)";
        db.execSQL(CREATE_TABLE_ESTACIONES_LINEAS);

        // The _id values are written out, not generated, and the blocks have gaps (27 to 30, 66 to
        // 70, 76, and so on). Rows added later through addEstacionLinea get the current largest
        // _id plus one, which is 256 on a freshly seeded database.
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (1, 'VES', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (2, 'PI', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (3, 'PU', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (4, 'VM', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (5, 'MA', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (6, 'SJ', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (7, 'AT', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (8, 'JCH', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (9, 'AY', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (10, 'CA', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (11, 'AN', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (12, 'SBS', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (13, 'LC', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (14, 'NA', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (15, 'GA', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (16, 'GR', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (17, 'EA', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (18, 'PM', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (19, 'CAG', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (20, 'PDS', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (21, 'LJ', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (22, 'LP', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (23, 'SC', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (24, 'SM', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (25, 'SR', 'L1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (26, 'BAY', 'L1'); ");

        // The RA block begins at _id 31. RA, RB and RC are separate lists because their stop sets
        // differ near the centre: RA runs through COL, JRU, TAC and CAS, while RB uses ESP, 2MY
        // and CAS.
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (31, 'MAT', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (32, 'RVI', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (33, 'TER', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (34, 'ESM', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (35, 'EUN', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (36, 'BUL', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (37, 'BAL', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (38, 'PFL', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (39, '28J', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (40, 'BEN', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (41, 'RPA', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (42, 'ANG', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (43, 'DOR', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (44, 'ARA', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (45, 'CYM', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (46, 'JPR', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (47, 'CAN', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (48, 'MEX', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (49, 'ENA', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (50, 'ECN', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (51, 'COL', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (52, 'JRU', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (53, 'TAC', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (54, 'CAS', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (55, 'CAQ', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (56, 'PTR', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (57, 'UNI', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (58, 'HDE', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (59, 'EMI', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (60, 'TVA', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (61, 'JAS', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (62, 'IND', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (63, 'PAC', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (64, 'IZA', 'RA'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (65, 'NAR', 'RA'); ");

        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (71, 'MAT', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (72, 'RVI', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (73, 'TER', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (74, 'ESM', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (75, 'EUN', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (77, 'BUL', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (78, 'BAL', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (79, 'PFL', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (80, '28J', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (81, 'BEN', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (82, 'RPA', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (83, 'ANG', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (84, 'DOR', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (85, 'ARA', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (86, 'CYM', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (87, 'JPR', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (88, 'CAN', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (89, 'MEX', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (90, 'ENA', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (91, 'ECN', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (92, 'ESP', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (93, '2MY', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (94, 'CAS', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (95, 'CAQ', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (96, 'PTR', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (97, 'UNI', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (98, 'HDE', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (99, 'EMI', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (100, 'TVA', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (101, 'JAS', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (102, 'IND', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (103, 'PAC', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (104, 'IZA', 'RB'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (105, 'NAR', 'RB'); ");

        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (111, 'MAT', 'RC'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (112, 'RVI', 'RC'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (113, 'TER', 'RC'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (114, 'ESM', 'RC'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (115, 'EUN', 'RC'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (116, 'BUL', 'RC'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (117, 'BAL', 'RC'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (118, 'PFL', 'RC'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (119, '28J', 'RC'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (120, 'BEN', 'RC'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (121, 'RPA', 'RC'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (122, 'ANG', 'RC'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (123, 'DOR', 'RC'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (124, 'ARA', 'RC'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (125, 'CYM', 'RC'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (126, 'JPR', 'RC'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (127, 'CAN', 'RC'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (128, 'MEX', 'RC'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (129, 'ENA', 'RC'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (130, 'ECN', 'RC'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (131, 'COL', 'RC'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (132, 'JRU', 'RC'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (133, 'TAC', 'RC'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (134, 'CAS', 'RC'); ");

        // The E1 to E5 and SX blocks list smaller subsets of the METR stations. Only the stations
        // a line actually stops at appear, so getAllEstacionesLineas_byEstacionID reports only the
        // lines that stop there.
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (141, 'MAT', 'E1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (142, 'RVI', 'E1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (143, 'TER', 'E1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (144, 'ESM', 'E1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (145, 'EUN', 'E1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (146, 'BUL', 'E1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (147, 'BAL', 'E1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (148, 'ANG', 'E1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (149, 'CYM', 'E1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (150, 'JPR', 'E1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (151, 'ECN', 'E1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (152, 'ESP', 'E1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (153, 'QUI', 'E1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (154, '2MY', 'E1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (155, 'CAQ', 'E1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (156, 'UNI', 'E1'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (157, 'NAR', 'E1'); ");

        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (161, 'PFL', 'E2'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (162, 'ANG', 'E2'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (163, 'CYM', 'E2'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (164, 'JPR', 'E2'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (165, 'ECN', 'E2'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (166, 'CAQ', 'E2'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (167, 'UNI', 'E2'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (168, 'TVA', 'E2'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (169, 'NAR', 'E2'); ");

        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (171, 'BEN', 'E3'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (172, 'ANG', 'E3'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (173, 'ARA', 'E3'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (174, 'CYM', 'E3'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (175, 'JPR', 'E3'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (176, 'CAN', 'E3'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (177, 'ECN', 'E3'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (178, 'ESP', 'E3'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (179, 'UNI', 'E3'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (180, 'IND', 'E3'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (181, 'IZA', 'E3'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (182, 'NAR', 'E3'); ");

        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (211, 'PFL', 'E4'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (212, 'ANG', 'E4'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (213, 'CYM', 'E4'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (214, 'JPR', 'E4'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (215, 'ECN', 'E4'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (216, 'ESP', 'E4'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (217, '2MY', 'E4'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (218, 'CAQ', 'E4'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (219, 'UNI', 'E4'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (220, 'TVA', 'E4'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (221, 'IZA', 'E4'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (222, 'NAR', 'E4'); ");

        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (231, 'PFL', 'E5'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (232, 'RPA', 'E5'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (233, 'ANG', 'E5'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (234, 'CYM', 'E5'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (235, 'JPR', 'E5'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (236, 'CAN', 'E5'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (237, 'ECN', 'E5'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (238, 'ESP', 'E5'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (239, 'CAQ', 'E5'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (240, 'UNI', 'E5'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (241, 'HDE', 'E5'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (242, 'TVA', 'E5'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (243, 'IND', 'E5'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (244, 'NAR', 'E5'); ");

        // SX has five rows, the fewest of any line. Across all blocks the table holds 188 rows
        // after onCreate, which is what getEstacionLineaCount returns on a fresh install.
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (251, 'PFL', 'SX'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (252, 'ANG', 'SX'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (253, 'CYM', 'SX'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (254, 'ECN', 'SX'); ");
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_LINEAS + " VALUES (255, 'NAR', 'SX'); ");

        // Link between station codes and service codes, used to list stations per service.
        String CREATE_TABLE_ESTACIONES_SERVICIOS = "CREATE TABLE "+TABLE_ESTACIONES_SERVICIOS+"(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_ESTACIONID + " TEXT," + KEY_SERVICIOID + " TEXT)";
        db.execSQL(CREATE_TABLE_ESTACIONES_SERVICIOS);
        // One multi-row VALUES statement inserts all 64 links. _id 1 to 26 are TREN and 27 to 64
        // are METR, mirroring the _id of each station in the estaciones table.
        // getEstacionesCount_byServiceID therefore returns 26 for TREN and 38 for METR.
        db.execSQL("INSERT INTO "+ TABLE_ESTACIONES_SERVICIOS + " VALUES (1, 'VES', 'TREN'), (2, 'PI', 'TREN'), (3, 'PU', 'TREN'), (4, 'VM', 'TREN'), (5, 'MA', 'TREN'), (6, 'SJ', 'TREN'), (7, 'AT', 'TREN'), (8, 'JCH', 'TREN'), (9, 'AY', 'TREN'), (10, 'CA', 'TREN'), " +
                "(11, 'AN', 'TREN'), (12, 'SBS', 'TREN'), (13, 'LC', 'TREN'), (14, 'NA', 'TREN'), (15, 'GA', 'TREN'), " +
                "(16, 'GR', 'TREN'), (17, 'EA', 'TREN'), (18, 'PM', 'TREN'), (19, 'CAG', 'TREN'), (20, 'PDS', 'TREN'), " +
                "(21, 'LJ', 'TREN'), (22, 'LP', 'TREN'), (23, 'SC', 'TREN'), (24, 'SM', 'TREN'), " +
                "(25, 'SR', 'TREN'), (26, 'BAY', 'TREN'), " +
                " (27, 'MAT', 'METR'), (28, 'RVI', 'METR'), (29, 'TER', 'METR'), (30, 'ESM', 'METR'), " +
                "(31, 'EUN', 'METR'), (32, 'BUL', 'METR'), (33, 'BAL', 'METR'), (34, 'PFL', 'METR'), (35, '28J', 'METR'), " +
                "(36, 'BEN', 'METR'), (37, 'RPA', 'METR'), (38, 'ANG', 'METR'), (39, 'DOR', 'METR'), " +
                "(40, 'ARA', 'METR'), (41, 'CYM', 'METR'), (42, 'JPR', 'METR'), " +
                "(43, 'CAN', 'METR'), (44, 'MEX', 'METR'), (45, 'ENA', 'METR'), (46, 'ECN', 'METR'), (47, 'COL', 'METR'), " +
                "(48, 'JRU', 'METR'), (49, 'TAC', 'METR'), (50, 'CAS', 'METR'), (51, '2MY', 'METR'), (52, 'QUI', 'METR'), " +
                "(53, 'ESP', 'METR'), " +
                " (54, 'CAQ', 'METR'), (55, 'PTR', 'METR'), " +
                "(56, 'UNI', 'METR'), (57, 'HDE', 'METR'), (58, 'EMI', 'METR'), (59, 'TVA', 'METR'), " +
                "(60, 'JAS', 'METR'), (61, 'IND', 'METR'), (62, 'PAC', 'METR'), " +
                "(63, 'IZA', 'METR'), (64, 'NAR', 'METR'); ");

        // District lookup: the three integer codes plus the department, province and district
        // names. getUbigeo selects on the three codes and never on _id.
        String CREATE_TABLE_UBIGEO = "CREATE TABLE " + TABLE_UBIGEO + "(" + KEY_ID + " INTEGER PRIMARY KEY, " + KEY_U1 + " INTEGER, " +
                KEY_U2 + " INTEGER, " + KEY_U3 + " INTEGER, " + KEY_UDEPARTAMENTO + " TEXT, " + KEY_UPROVINCIA + " TEXT, " + KEY_UDISTRITO + " TEXT)";
        db.execSQL(CREATE_TABLE_UBIGEO);
        // The 43 seeded rows all have u1 14 and u2 1, with u3 running 1 to 43. Each _id is 1245
        // plus u3, so u3 8 (Chorrillos) has _id 1253.
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1246, 14, 1, 1, 'Lima', 'Lima', 'Lima'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1247, 14, 1, 2, 'Lima', 'Lima', 'Ancón'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1248, 14, 1, 3, 'Lima', 'Lima', 'Ate'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1249, 14, 1, 4, 'Lima', 'Lima', 'Breña'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1250, 14, 1, 5, 'Lima', 'Lima', 'Carabayllo'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1251, 14, 1, 6, 'Lima', 'Lima', 'Comas'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1252, 14, 1, 7, 'Lima', 'Lima', 'Chaclacayo'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1253, 14, 1, 8, 'Lima', 'Lima', 'Chorrillos'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1254, 14, 1, 9, 'Lima', 'Lima', 'La Victoria'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1255, 14, 1, 10, 'Lima', 'Lima', 'La Molina'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1256, 14, 1, 11, 'Lima', 'Lima', 'Lince'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1257, 14, 1, 12, 'Lima', 'Lima', 'Lurigancho'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1258, 14, 1, 13, 'Lima', 'Lima', 'Lurin'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1259, 14, 1, 14, 'Lima', 'Lima', 'Magdalena del Mar'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1260, 14, 1, 15, 'Lima', 'Lima', 'Miraflores'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1261, 14, 1, 16, 'Lima', 'Lima', 'Pachacamac'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1262, 14, 1, 17, 'Lima', 'Lima', 'Pueblo Libre'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1263, 14, 1, 18, 'Lima', 'Lima', 'PucuSana'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1264, 14, 1, 19, 'Lima', 'Lima', 'Puente Piedra'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1265, 14, 1, 20, 'Lima', 'Lima', 'Punta Hermoza'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1266, 14, 1, 21, 'Lima', 'Lima', 'Punta Negra'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1267, 14, 1, 22, 'Lima', 'Lima', 'Rimac'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1268, 14, 1, 23, 'Lima', 'Lima', 'San Bartolo'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1269, 14, 1, 24, 'Lima', 'Lima', 'San Isidro'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1270, 14, 1, 25, 'Lima', 'Lima', 'Barranco'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1271, 14, 1, 26, 'Lima', 'Lima', 'San Martin de Porres'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1272, 14, 1, 27, 'Lima', 'Lima', 'San Miguel'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1273, 14, 1, 28, 'Lima', 'Lima', 'Santa Maria del Mar'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1274, 14, 1, 29, 'Lima', 'Lima', 'Santa Rosa'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1275, 14, 1, 30, 'Lima', 'Lima', 'Santiago de Surco'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1276, 14, 1, 31, 'Lima', 'Lima', 'Surquillo'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1277, 14, 1, 32, 'Lima', 'Lima', 'Villa Maria del Triunfo'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1278, 14, 1, 33, 'Lima', 'Lima', 'Jesus Maria'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1279, 14, 1, 34, 'Lima', 'Lima', 'Independencia'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1280, 14, 1, 35, 'Lima', 'Lima', 'El Agustino'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1281, 14, 1, 36, 'Lima', 'Lima', 'San Juan de Miraflores'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1282, 14, 1, 37, 'Lima', 'Lima', 'San Juan de Lurigancho'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1283, 14, 1, 38, 'Lima', 'Lima', 'San Luis'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1284, 14, 1, 39, 'Lima', 'Lima', 'Cieneguilla'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1285, 14, 1, 40, 'Lima', 'Lima', 'San Borja'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1286, 14, 1, 41, 'Lima', 'Lima', 'Villa El Salvador'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1287, 14, 1, 42, 'Lima', 'Lima', 'Los Olivos'); ");
        db.execSQL("INSERT INTO "+ TABLE_UBIGEO + " VALUES (1288, 14, 1, 43, 'Lima', 'Lima', 'Santa Anita'); ");

        // Direction names per line. goingtoid is the same small number stored in the timetable's
        // goingtoid column.
        String CREATE_TABLE_GOINGTO = "CREATE TABLE " + TABLE_GOINGTO + "(" + KEY_ID + " INTEGER PRIMARY KEY, " + KEY_LINEAID + " TEXT, " +
                KEY_GOINGID + " INTEGER, " + KEY_GOINGNAME + " TEXT)";
        db.execSQL(CREATE_TABLE_GOINGTO);
        // For L1, direction 1 is named after the northern terminus and direction 2 after the
        // southern one. Every METR line instead uses the generic names Norte for 1 and Sur for 2.
        db.execSQL("INSERT INTO "+ TABLE_GOINGTO + " VALUES (1, 'L1', 1, 'Bayovar'); ");
        db.execSQL("INSERT INTO "+ TABLE_GOINGTO + " VALUES (2, 'L1', 2, 'VES'); ");
        db.execSQL("INSERT INTO "+ TABLE_GOINGTO + " VALUES (3, 'RA', 1, 'Norte'); ");
        db.execSQL("INSERT INTO "+ TABLE_GOINGTO + " VALUES (4, 'RA', 2, 'Sur'); ");
        db.execSQL("INSERT INTO "+ TABLE_GOINGTO + " VALUES (5, 'RB', 1, 'Norte'); ");
        db.execSQL("INSERT INTO "+ TABLE_GOINGTO + " VALUES (6, 'RB', 2, 'Sur'); ");
        db.execSQL("INSERT INTO "+ TABLE_GOINGTO + " VALUES (7, 'RC', 1, 'Norte'); ");
        db.execSQL("INSERT INTO "+ TABLE_GOINGTO + " VALUES (8, 'RC', 2, 'Sur'); ");
        db.execSQL("INSERT INTO "+ TABLE_GOINGTO + " VALUES (9, 'E1', 1, 'Norte'); ");
        db.execSQL("INSERT INTO "+ TABLE_GOINGTO + " VALUES (10, 'E1', 2, 'Sur'); ");
        db.execSQL("INSERT INTO "+ TABLE_GOINGTO + " VALUES (11, 'E2', 1, 'Norte'); ");
        db.execSQL("INSERT INTO "+ TABLE_GOINGTO + " VALUES (12, 'E2', 2, 'Sur'); ");
        db.execSQL("INSERT INTO "+ TABLE_GOINGTO + " VALUES (13, 'E3', 1, 'Norte'); ");
        db.execSQL("INSERT INTO "+ TABLE_GOINGTO + " VALUES (14, 'E3', 2, 'Sur'); ");
        db.execSQL("INSERT INTO "+ TABLE_GOINGTO + " VALUES (15, 'E4', 1, 'Norte'); ");
        db.execSQL("INSERT INTO "+ TABLE_GOINGTO + " VALUES (16, 'E4', 2, 'Sur'); ");
        db.execSQL("INSERT INTO "+ TABLE_GOINGTO + " VALUES (17, 'E5', 1, 'Norte'); ");
        db.execSQL("INSERT INTO "+ TABLE_GOINGTO + " VALUES (18, 'E5', 2, 'Sur'); ");
        db.execSQL("INSERT INTO "+ TABLE_GOINGTO + " VALUES (19, 'SX', 1, 'Norte'); ");
        db.execSQL("INSERT INTO "+ TABLE_GOINGTO + " VALUES (20, 'SX', 2, 'Sur'); ");

        // Timetable table. The six columns match the six fields per line of the raw resource, in
        // that order, because the load below inserts them positionally.
        db.execSQL("CREATE TABLE " + TABLE_HORARIOS + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_ESTACIONID + " TEXT," + KEY_LINEAID + " TEXT,"+ KEY_GOINGID + " INTEGER," +
                KEY_HORA + " TEXT," + KEY_DIA + " INTEGER)");

        // Reads the bundled raw resource through the stored context. This is the only non-literal
        // data source in onCreate.
        InputStream inputStream = myContext.getResources().openRawResource(R.raw.vialima_horarios);
        // No charset is given, so the platform default decodes the resource.
        InputStreamReader inputreader = new InputStreamReader(inputStream);
        BufferedReader buffreader = new BufferedReader(inputreader);
        String line;
        // ID,estacionid,lineaid,goingtoid,hora,dia
        String[] fields;

        try {
            // Each line of the resource becomes one timetable row, with no header skipping and no
            // batching. All inserts share onCreate's transaction.
            while (( line = buffreader.readLine()) != null) {
                // String.split drops trailing empty strings. A line such as "1,a,b,1,c," yields
                // five fields, not six, so fields[5] throws and aborts the whole of onCreate. A
                // blank line yields one field and fails the same way. Commas inside a value would
                // also shift every later field.
                fields = line.split(",");
                // Fields are pasted into the SQL as literals, with no quoting or binding. Text
                // values such as station and line codes must therefore carry their own SQL quotes
                // in the resource, or SQLite reads them as column names and the statement fails.
                db.execSQL("INSERT INTO "+ TABLE_HORARIOS + " VALUES(" + fields[0]+", "+fields[1]+", "+fields[2]+", "+fields[3]+", "+fields[4]+", "+fields[5]+");");
            }
        } catch (IOException ex) {
            // A read error stops the load and is only logged. Rows inserted so far stay, onCreate
            // returns normally, and the transaction commits. The database is then marked as
            // created with a partial timetable, and the load is not retried until the version
            // changes.
            Log.e(LOG, ex.getMessage());
        } finally {
            // Closing the underlying stream in finally releases the resource whether the loop
            // ended normally or with an IOException.
            try {
                inputStream.close();
            } catch (IOException e) {
                Log.e(LOG, e.getMessage());
            }
        }

    }
    /**
     * Ignores oldVersion and newVersion: every upgrade drops all eight tables and reseeds them
     * through onCreate. Rows added through the add methods and edits made through the update
     * methods are lost on any version bump. The tables have no foreign keys, so the drop order is
     * free.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SERVICIOS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LINEAS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ESTACIONES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HORARIOS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ESTACIONES_LINEAS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ESTACIONES_SERVICIOS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_UBIGEO);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_GOINGTO);

        // Create tables again
        onCreate(db);
    }

    /**
     * CRUD de la tabla Servicios
     */

    // Añadir un nuevo Servicio
    void addServicio(Servicios servicios) {
        // Leaving _id out lets SQLite assign the largest existing _id plus one; on the seeded
        // table that is 3. The new row id returned by insert is not kept, so a caller that needs
        // it must query again.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_SERVICIOID, servicios.get_servicioID());
        values.put(KEY_SERVICIONOMBRE, servicios.get_servicioNombre());
        // Insertamos fila
        db.insert(TABLE_SERVICIOS, null, values);
        // Closing the shared database here means the next helper call reopens it. Any cursor
        // another caller still holds on this database stops working once it is closed.
        db.close(); 
    }

    // getServicio
    Servicios getServicio(int id) {
        // Looks up a service by _id. With no matching row, moveToFirst returns false and the
        // getString calls below throw, so callers must pass an existing id. For example,
        // getServicio(2) yields _id 2, METR, Metropolitano.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_SERVICIOS, new String[] { KEY_ID, KEY_SERVICIOID, KEY_SERVICIONOMBRE}, KEY_ID + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // _id is read back as text and parsed. The constructor arguments follow the projection
        // order given in the query: id, code, name.
        Servicios servicios = new Servicios(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2) );
        cursor.close();
        return servicios;
    }

    // Obtenemos todos los servicios
    public List<Servicios> getAllServicios() {
        // Reads every service in table order. SELECT * returns _id, servicioid, servicionombre,
        // which are the indices 0 to 2 used below. An empty table yields an empty list, because
        // moveToFirst returns false and the loop never runs.
        List<Servicios> serviciosList = new ArrayList<Servicios>();
        String selectQuery = "SELECT  * FROM " + TABLE_SERVICIOS;

        // The writable handle is used only for a read. The helper hands back the same cached
        // database for both kinds of request.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                Servicios servicios = new Servicios();
                servicios.set_id(Integer.parseInt(cursor.getString(0)));

                servicios.set_servicioID(cursor.getString(1));
                servicios.set_servicioNombre(cursor.getString(2));
                // Adding servicio to list
                serviciosList.add(servicios);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return serviciosList;
    }

    // updating servicio
    public int updateServicio(Servicios servicios) {
        // Updates the row whose _id equals the object's id and returns how many rows changed: 1 on
        // a match, 0 when the id is absent. The service code is overwritten too, and lines and
        // links that still hold the old code are left as they were.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_SERVICIOID, servicios.get_servicioID());
        values.put(KEY_SERVICIONOMBRE, servicios.get_servicioNombre());

        // updating row
        return db.update(TABLE_SERVICIOS, values, KEY_ID + " = ?",
                new String[] { String.valueOf(servicios.get_id()) });
    }

    // deleting servicio
    public void deleteServicio(Servicios servicios) {
        // Deletes by _id only. Lines and station links that refer to this service by code are not
        // touched.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_SERVICIOS, KEY_ID + " = ?",
                new String[] { String.valueOf(servicios.get_id()) });
        db.close();
    }

    /**
     * Counts by loading every row into a cursor and asking its size. On the seeded table it
     * returns 2.
     */
    public int getServiciosCount() {
        String countQuery = "SELECT  * FROM " + TABLE_SERVICIOS;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        return count;
    }

    /**
     * CRUD de la tabla Lineas
     */

    // Añadir una nueva Linea
    void addLinea(Lineas lineas) {
        // Inserts a line with an auto-assigned _id; on the seeded table that is 11. The service
        // code is stored as given, with no check that such a service exists.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_SERVICIOID, lineas.get_servicioID());
        values.put(KEY_LINEAID, lineas.get_lineaID());
        values.put(KEY_LINEANOMBRE, lineas.get_lineaNombre());

        // Insertamos fila
        db.insert(TABLE_LINEAS, null, values);
        db.close();
    }

    // getLinea
    Lineas getLinea(int id) {
        // Looks up a line by _id. As with getServicio, an id with no row makes the getString calls
        // throw, so the id must exist. getLinea(1) returns the L1 row under TREN.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_LINEAS, new String[] { KEY_ID, KEY_SERVICIOID, KEY_LINEAID, KEY_LINEANOMBRE}, KEY_ID + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        Lineas lineas = new Lineas(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2), cursor.getString(3) );
        cursor.close();
        return lineas;
    }

    // getLinea por lineaid
    Lineas getLinea_byLineaID(String lineaID) {
        // Looks up a line by its text code, not by _id. The schema does not make lineaid unique,
        // so if duplicates were added, whichever matching row the cursor reaches first is
        // returned. getLinea_byLineaID("SX") gives _id 10, METR, Servicio Super Expreso. An
        // unknown code makes the getString calls throw.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_LINEAS, new String[] { KEY_ID, KEY_SERVICIOID, KEY_LINEAID, KEY_LINEANOMBRE}, KEY_LINEAID + "=?",
                new String[] { String.valueOf(lineaID) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        Lineas lineas = new Lineas(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2), cursor.getString(3) );
        cursor.close();
        return lineas;
    }

    // Obtenemos todas las lineas
    public List<Lineas> getAllLineas() {
        // Returns all lines in table order, 10 on a fresh install. Indices 0 to 3 follow the
        // CREATE order: _id, servicioid, lineaid, lineanombre.
        List<Lineas> lineasList = new ArrayList<Lineas>();
        String selectQuery = "SELECT  * FROM " + TABLE_LINEAS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                Lineas lineas = new Lineas();
                lineas.set_id(Integer.parseInt(cursor.getString(0)));
                lineas.set_servicioID(cursor.getString(1));

                lineas.set_lineaID(cursor.getString(2));
                lineas.set_lineaNombre(cursor.getString(3));
                // Adding linea to list
                lineasList.add(lineas);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return lineasList;
    }

    // updating linea
    public int updateLinea(Lineas lineas) {
        // Rewrites the service code, line code and name of the row with the object's _id, and
        // returns the count of changed rows. Changing lineaid here does not carry over to the
        // station-link, direction or timetable tables, which match on the old code.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_SERVICIOID, lineas.get_servicioID());
        values.put(KEY_LINEAID, lineas.get_lineaID());
        values.put(KEY_LINEANOMBRE, lineas.get_lineaNombre());

        // updating row
        return db.update(TABLE_LINEAS, values, KEY_ID + " = ?",
                new String[] { String.valueOf(lineas.get_id()) });
    }

    // deleting linea
    public void deleteLinea(Lineas lineas) {
        // Removes only the lineas row. Station links, directions and timetable rows for the same
        // line code remain and are still returned by their own queries.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_LINEAS, KEY_ID + " = ?",
                new String[] { String.valueOf(lineas.get_id()) });
        db.close();
    }

    /**
     * Row count of lineas, 10 after onCreate.
     */
    public int getLineasCount() {
        String countQuery = "SELECT  * FROM " + TABLE_LINEAS;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        return count;
    }


    /**
     * CRUD de la tabla Estaciones
     */

    // Añadir un nuevo Estaciones
    void addEstacion(Estaciones estaciones) {
        // Inserts a station with an auto-assigned _id; on the seeded table that is 65. A new
        // station appears in service and line queries only after matching rows are added to the
        // link tables, which this method does not do.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ESTACIONID, estaciones.getEstacionID());
        values.put(KEY_ESTACIONNOMBRE, estaciones.getEstacionNombre());
        values.put(KEY_ESTACIONORDEN, estaciones.getEstacionOrden());
        values.put(KEY_LAT, estaciones.getLat());
        values.put(KEY_LNG, estaciones.getLng());
        values.put(KEY_UBICACION, estaciones.get_estacionUbicacion());
        values.put(KEY_DISTRITO, estaciones.get_estacionDist());

        // Insertamos fila
        db.insert(TABLE_ESTACIONES, null, values);
        db.close();
    }

    // getEstacion
    Estaciones getEstacion_byEstacionID(String estacionID) {
        // Fetches a station by its code. The code is logged at info level before the query.
        // getEstacion_byEstacionID("ECN") gives _id 46, Estación Central, order 140, lat
        // -12.05827, lng -77.03593, district 1. A code with no row makes the reads below throw.
        SQLiteDatabase db = this.getReadableDatabase();
        Log.i(LOG, estacionID);
        Cursor cursor = db.query(TABLE_ESTACIONES, new String[] { KEY_ID, KEY_ESTACIONID, KEY_ESTACIONNOMBRE, KEY_ESTACIONORDEN, KEY_LAT, KEY_LNG, KEY_UBICACION, KEY_DISTRITO}, KEY_ESTACIONID + "=?",
                new String[] { String.valueOf(estacionID) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // Numeric columns are read as text and parsed. Under SQLite's type rules, a REAL such as
        // -12.05827 comes back as "-12.05827". A NULL in order, lat, lng or district returns a
        // null string and makes the parse throw. Every seeded row fills all eight columns.
        Estaciones estaciones = new Estaciones(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1),
                cursor.getString(2),
                Integer.parseInt(cursor.getString(3)),
                Double.parseDouble(cursor.getString(4)),
                Double.parseDouble(cursor.getString(5)),
                cursor.getString(6),
                Integer.parseInt(cursor.getString(7))
        );
        cursor.close();
        return estaciones;
    }

    // getEstacion
    Estaciones getEstacion(int id) {
        // Same mapping as the code lookup, keyed on _id instead. Seeded ids run 1 to 64, and an id
        // outside the table throws at the first getString.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_ESTACIONES, new String[] { KEY_ID, KEY_ESTACIONID, KEY_ESTACIONNOMBRE, KEY_ESTACIONORDEN, KEY_LAT, KEY_LNG, KEY_UBICACION, KEY_DISTRITO}, KEY_ID + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        Estaciones estaciones = new Estaciones(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1),
                cursor.getString(2),
                Integer.parseInt(cursor.getString(3)),
                Double.parseDouble(cursor.getString(4)),
                Double.parseDouble(cursor.getString(5)),
                cursor.getString(6),
                Integer.parseInt(cursor.getString(7))
                );
        cursor.close();
        return estaciones;
    }

    // Obtenemos todas las estaciones
    public List<Estaciones> getAllEstaciones() {
        // Returns every station, 64 on a fresh install, in table order. Each row is parsed exactly
        // as in getEstacion, so one row with a NULL numeric column makes the whole call throw.
        List<Estaciones> estacionesList = new ArrayList<Estaciones>();
        String selectQuery = "SELECT  * FROM " + TABLE_ESTACIONES;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                Estaciones estaciones = new Estaciones();
                estaciones.setID(Integer.parseInt(cursor.getString(0)));
                estaciones.setEstacionID(cursor.getString(1));
                estaciones.setEstacionNombre(cursor.getString(2));
                estaciones.setEstacionOrden(Integer.parseInt(cursor.getString(3)));
                estaciones.setLat(Double.parseDouble(cursor.getString(4)));
                estaciones.setLng(Double.parseDouble(cursor.getString(5)));
                estaciones.set_estacionUbicacion(cursor.getString(6));
                estaciones.set_estacionDist(Integer.parseInt(cursor.getString(7)));

                // Adding estacion to list
                estacionesList.add(estaciones);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return estacionesList;
    }

    // updating estacion
    public int updateEstacion(Estaciones estaciones) {
        // Rewrites all seven data columns of the row with the object's _id, and returns the number
        // of changed rows. A changed station code is not propagated to the link tables or the
        // timetable, which keep the old code.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ESTACIONID, estaciones.getEstacionID());
        values.put(KEY_ESTACIONNOMBRE, estaciones.getEstacionNombre());
        values.put(KEY_ESTACIONORDEN, estaciones.getEstacionOrden());
        values.put(KEY_LAT, estaciones.getLat());
        values.put(KEY_LNG, estaciones.getLng());
        values.put(KEY_UBICACION, estaciones.get_estacionUbicacion());
        values.put(KEY_DISTRITO, estaciones.get_estacionDist());

        // updating row
        return db.update(TABLE_ESTACIONES, values, KEY_ID + " = ?",
                new String[] { String.valueOf(estaciones.getID()) });
    }

    // deleting estacion
    public void deleteEstacion(Estaciones estaciones) {
        // Deletes the station row by _id. Its link and timetable rows stay, so those queries can
        // still return the old code.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_ESTACIONES, KEY_ID + " = ?",
                new String[] { String.valueOf(estaciones.getID()) });
        db.close();
    }

    /**
     * Row count of estaciones, 64 after onCreate.
     */
    public int getEstacionesCount() {
        String countQuery = "SELECT  * FROM " + TABLE_ESTACIONES;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        return count;
    }

    /**
     * Counts link rows in estaciones_servicios, not stations. A station listed twice under one
     * service would count twice. Seeded results: TREN 26, METR 38, and 0 for any other code.
     */
    public int getEstacionesCount_byServiceID(String serviceID) {
        String countQuery = "SELECT  * FROM " + TABLE_ESTACIONES_SERVICIOS + " WHERE " + KEY_SERVICIOID + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[] { String.valueOf(serviceID) });
        int count = cursor.getCount();
        cursor.close();

        return count;
    }

    /**
     * Lists the stations of one service by joining the service link table to estaciones on the
     * station code.
     */
    public List<Estaciones> getAllEstaciones_byServicio(String servicioID) {
        List<Estaciones> estacionesList = new ArrayList<Estaciones>();
        // Only estaciones_servicios has a servicioid column, so the unqualified WHERE is not
        // ambiguous. Selecting estaciones.* returns exactly the eight station columns in CREATE
        // order, which lets the loop below reuse getAllEstaciones' indices 0 to 7. There is no
        // ORDER BY, so rows come back in whatever order SQLite produces them.
        String selectQuery = "SELECT  " + TABLE_ESTACIONES + ".* FROM " + TABLE_ESTACIONES_SERVICIOS + " INNER JOIN "+ TABLE_ESTACIONES + " ON " + TABLE_ESTACIONES_SERVICIOS + ".estacionid = "+ TABLE_ESTACIONES + ".estacionid WHERE servicioid = ?";
        Log.i(LOG, selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        // The service code is bound as a parameter. A code with no links yields an empty list; for
        // example, TREN yields 26 stations.
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(servicioID) });

        if (cursor.moveToFirst()) {
            do {
                Estaciones estaciones = new Estaciones();
                estaciones.setID(Integer.parseInt(cursor.getString(0)));
                estaciones.setEstacionID(cursor.getString(1));
                estaciones.setEstacionNombre(cursor.getString(2));
                estaciones.setEstacionOrden(Integer.parseInt(cursor.getString(3)));
                estaciones.setLat(Double.parseDouble(cursor.getString(4)));
                estaciones.setLng(Double.parseDouble(cursor.getString(5)));
                estaciones.set_estacionUbicacion(cursor.getString(6));
                estaciones.set_estacionDist(Integer.parseInt(cursor.getString(7)));

                // Adding estacion to list
                estacionesList.add(estaciones);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return estacionesList;
    }


    /**
     * CRUD de la tabla EstacionesLineas
     */

    // Añadir una nueva EstacionLinea
    void addEstacionLinea(EstacionesLineas estacionesLineas) {
        // Adds one station-to-line link with an auto-assigned _id, 256 on the seeded table.
        // Nothing stops an exact duplicate of an existing pair.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ESTACIONID, estacionesLineas.get_estacionID());
        values.put(KEY_LINEAID, estacionesLineas.get_lineaID());
        // Insertamos fila
        db.insert(TABLE_ESTACIONES_LINEAS, null, values);
        db.close();
    }

    // getEstacionLinea
    EstacionesLineas getEstacionLinea(int id) {
        // Looks up a link by _id. The seeded ids have gaps, so values such as 27 or 76 match
        // nothing and the getString calls throw.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_ESTACIONES_LINEAS, new String[] { KEY_ID, KEY_ESTACIONID, KEY_LINEAID}, KEY_ID + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        EstacionesLineas estacionesLineas = new EstacionesLineas(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2) );
        cursor.close();
        return estacionesLineas;
    }

    // Obtenemos todas las estaciones por linea
    public List<EstacionesLineas> getAllEstacionesLineas() {
        // Returns every station-to-line link in table order, 188 rows on a fresh install.
        List<EstacionesLineas> estacionLineaList = new ArrayList<EstacionesLineas>();
        String selectQuery = "SELECT  * FROM " + TABLE_ESTACIONES_LINEAS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                EstacionesLineas estacionesLineas = new EstacionesLineas();
                estacionesLineas.set_id(Integer.parseInt(cursor.getString(0)));
                estacionesLineas.set_estacionID (cursor.getString(1));
                estacionesLineas.set_lineaID(cursor.getString(2));
                // Adding estacionLinea to list
                estacionLineaList.add(estacionesLineas);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return estacionLineaList;
    }

    /**
     * Lists the lines that stop at one station by matching its code. ECN returns 9 rows (RA, RB,
     * RC, E1 to E5, SX); VES returns 1 row (L1). An unknown code returns an empty list.
     */
    public List<EstacionesLineas> getAllEstacionesLineas_byEstacionID(String estacionID) {
        List<EstacionesLineas> estacionLineaList = new ArrayList<EstacionesLineas>();
        String selectQuery = "SELECT  * FROM " + TABLE_ESTACIONES_LINEAS + " WHERE " + KEY_ESTACIONID + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(estacionID) });

        if (cursor.moveToFirst()) {
            do {
                EstacionesLineas estacionesLineas = new EstacionesLineas();
                estacionesLineas.set_id(Integer.parseInt(cursor.getString(0)));
                estacionesLineas.set_estacionID (cursor.getString(1));
                estacionesLineas.set_lineaID(cursor.getString(2));
                // Adding estacionLinea to list
                estacionLineaList.add(estacionesLineas);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return estacionLineaList;
    }

    // updating estacionLinea
    public int updateEstacionLinea(EstacionesLineas estacionesLineas) {
        // Overwrites both codes of the link row with the object's _id, and returns the changed-row
        // count.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ESTACIONID, estacionesLineas.get_estacionID());
        values.put(KEY_LINEAID, estacionesLineas.get_lineaID());

        // updating row
        return db.update(TABLE_ESTACIONES_LINEAS, values, KEY_ID + " = ?",
                new String[] { String.valueOf(estacionesLineas.get_id()) });
    }

    // deleting estacionLinea
    public void deleteEstacionLinea(EstacionesLineas estacionesLineas) {
        // Deletes one link by _id, leaving the station and line rows in place.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_ESTACIONES_LINEAS, KEY_ID + " = ?",
                new String[] { String.valueOf(estacionesLineas.get_id()) });
        db.close();
    }

    /**
     * Row count of estaciones_lineas, 188 after onCreate.
     */
    public int getEstacionLineaCount() {
        String countQuery = "SELECT  * FROM " + TABLE_ESTACIONES_LINEAS;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        return count;
    }

    /**
     * CRUD de la tabla EstacionesServicios
     */
    public List<EstacionesServicios> getAllEstacionesServicios_byServicioID(String servicioID) {
        // Returns the raw link rows for one service: _id, station code, service code. No station
        // details are joined in. TREN gives 26 rows with _id 1 to 26.
        List<EstacionesServicios> estacionServicioList = new ArrayList<EstacionesServicios>();
        String selectQuery = "SELECT  * FROM " + TABLE_ESTACIONES_SERVICIOS + " WHERE " + KEY_SERVICIOID + " = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(servicioID) });
        if (cursor.moveToFirst()) {
            do {
                EstacionesServicios estacionesServicios = new EstacionesServicios();
                estacionesServicios.set_id(Integer.parseInt(cursor.getString(0)));
                estacionesServicios.set_estacionID(cursor.getString(1));
                estacionesServicios.set_servicioID(cursor.getString(2));
                // Adding estacionServicio to list
                estacionServicioList.add(estacionesServicios);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return estacionServicioList;
    }


    /**
     * Tabla Ubigeo
     */
    // getUbigeo
    Ubigeo getUbigeo(int u1, int u2, int u3) {
        // Finds the district row for a code triple. The three ints are concatenated into the SQL;
        // as Java ints they can only contribute digits and a minus sign. getUbigeo(14, 1, 41)
        // returns _id 1286, Lima, Lima, Villa El Salvador. A triple with no row makes the reads
        // below throw.
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_UBIGEO + " WHERE "+KEY_U1+" = "+u1+" AND "+KEY_U2+" = "+u2+" AND "+KEY_U3+" = "+u3;
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null)
            cursor.moveToFirst();

        // The three code columns are read as text and parsed. The column order is _id, u1, u2, u3,
        // dpto, prov, dist, matching indices 0 to 6.
        Ubigeo ubigeo = new Ubigeo(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)),
                Integer.parseInt(cursor.getString(2)),
                Integer.parseInt(cursor.getString(3)),
                cursor.getString(4),
                cursor.getString(5),
                cursor.getString(6));
        cursor.close();
        return ubigeo;
    }



    /**
     * Returns the display name of one direction of a line. getGoingtoNombre("L1", 1) returns
     * "Bayovar" and getGoingtoNombre("RA", 2) returns "Sur". With no matching row, getString
     * throws.
     */
    String getGoingtoNombre(String lineaid, int goingto)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        // The line code is bound as a parameter and the direction number is concatenated. Only the
        // name column is selected, so the result is cursor index 0.
        String selectQuery = "SELECT " + KEY_GOINGNAME + " FROM " + TABLE_GOINGTO + " WHERE " + KEY_LINEAID + " = ? AND "+KEY_GOINGID+" = "+goingto;
        Log.i(LOG, selectQuery);
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(lineaid) });
        if (cursor != null)
            cursor.moveToFirst();
        String goingtoNombre = cursor.getString(0);
        cursor.close();

        return goingtoNombre;
    }

    /**
     * CRUD de la tabla Horarios
     */
    public List<Horarios> getAllHorarios(String estacionID, String lineaid, int goingto, int dia) {
        // Returns full timetable rows for one station, line, direction and day code. dia is
        // normally getDiaHoy's result, 1, 2 or 7; other values match only rows stored with that
        // code. Rows come back in scan order, because no ORDER BY is given.
        List<Horarios> horariosList = new ArrayList<Horarios>();
        String selectQuery = "SELECT  * FROM " + TABLE_HORARIOS + " WHERE " + KEY_ESTACIONID + " = ? AND " + KEY_LINEAID + " = ? AND " +
                KEY_GOINGID + " = " +goingto+" AND " +KEY_DIA + " = " +dia;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(estacionID), String.valueOf(lineaid) });

        if (cursor.moveToFirst()) {
            do {
                Horarios horario = new Horarios();
                horario.set_id(Integer.parseInt(cursor.getString(0)));
                horario.set_estacionid(cursor.getString(1));
                horario.set_lineaid(cursor.getString(2));
                // Direction and day are read with getInt, so they map straight to ints without the
                // parse step used elsewhere.
                horario.set_goingto(cursor.getInt(3));
                horario.set_hora(cursor.getString(4));
                horario.set_dia(cursor.getInt(5));
                // Adding horario to list
                horariosList.add(horario);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return horariosList;
    }

    /**
     * Same filter as getAllHorarios, but it keeps only the hora text from column 4. The day code
     * is logged and the built SQL is logged too, with ? marks where the two codes are bound.
     */
    public List<String> getAllHoras(String estacionID, String lineaID, int goingto, int dia) {
        List<String> horariosList = new ArrayList<String>();
        Log.i(LOG, "Dia: " + dia);
        String selectQuery = "SELECT  * FROM " + TABLE_HORARIOS + " WHERE " + KEY_ESTACIONID +
                " = ? AND " + KEY_LINEAID + " = ? AND " + KEY_GOINGID + " = " +goingto+" AND " +KEY_DIA + " = " +dia;
        Log.i(LOG, selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(estacionID), String.valueOf(lineaID) });

        if (cursor.moveToFirst()) {
            do {
                String horario = cursor.getString(4);
                // Adding hora to list
                horariosList.add(horario);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return horariosList;
    }

    /**
     * Today's day type in the timetable. Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7
     * (Saturday). Monday to Friday (2..6) all collapse to 2, so weekday timetables are stored under
     * dia 2. Sunday stays 1 and Saturday stays 7. For example, a Wednesday gives 4, which becomes 2.
     */
    static int getDiaHoy() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        if (day > 1 && day < 7) {
            day = 2;
        }
        return day;
    }

    /**
     * Returns the first departure later than the current time for a station, line and direction,
     * or an empty string if there is none. filterDOW picks which day code's timetable is searched.
     * It is unboxed for the comparison, so it must not be null.
     */
    public String getNext(String estacionID, String lineaID, int goingto, Integer filterDOW)
    {
        // The pattern uses the 24-hour clock with the device's default time zone, so 2:05 pm
        // becomes "14:05".
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String sTime = sdf.format(new Date());
        String sFilter = "";
        int day;

        // 0 means no day was requested, so today's code from getDiaHoy is used. Any other value is
        // used as the dia code as given; 7 searches Saturday rows even on a weekday.
        if (filterDOW == 0){
            // Sin filtro en dia, se asume hoy
            day = getDiaHoy();
        } else {
            day = filterDOW;
        }

        // TIME(hora) normalises a stored "HH:MM" to "HH:MM:SS", and the result is compared as text
        // with "HH:mm". A departure at 08:30 compared with the clock at 08:30 gives "08:30:00" >
        // "08:30", which is true because the longer string shares the prefix. A departure in the
        // current minute therefore still counts as next.
        sFilter = " AND TIME(hora) > '" + sTime + "'";

        // Only one row is wanted. No ORDER BY is given, so which later departure comes back
        // depends on the order SQLite scans the rows, and the row order of the timetable resource
        // matters here.
        String sLimite = " LIMIT 1";

        // Stays empty when no departure is left for the day. The search does not roll over to the
        // next day, so after the last departure of the evening the caller gets "".
        String next = "";
        String selectQuery = "SELECT  * FROM " + TABLE_HORARIOS + " WHERE " + KEY_ESTACIONID +
                " = ? AND " + KEY_LINEAID + " = ? AND " + KEY_GOINGID + " = " +
                goingto+" AND " +KEY_DIA + " = " +day+sFilter+sLimite;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(estacionID), String.valueOf(lineaID) });

        // Column 4 is the stored hora text, returned as written in the resource, not in the
        // HH:MM:SS form that TIME() used for the comparison.
        if (cursor.moveToFirst()) {
            next = cursor.getString(4);
        }
        cursor.close();

        return next;
    }

}
