package ej.easyjoy.noise;

/**
 * One saved noise measurement, a row of Database's noise_table; every reading is kept as text.
 */
public class HistoryModel {
    public String id;
    public String place;
    public String startTime;
    public String endTime;
    public String between;
    public String max;
    public String min;
    public String avg;
}
