// Stand-in for the 3DWheelPicker library (not served): China's provinces, their cities and their areas (districts).
package com.wheelpicker;

import java.util.List;

public class AdministrativeMap {
    public List<Province> provinces;

    public static class Province {
        public String name;
        public String code;
        public List<City> city;

        @Override
        public String toString() {
            return name;
        }
    }

    public static class City {
        public String name;
        public String code;
        public List<Area> areas;

        @Override
        public String toString() {
            return name;
        }
    }

    public static class Area {
        public String name;
        public String code;

        @Override
        public String toString() {
            return name;
        }
    }
}
