package ej.easyjoy.phoneinfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads the kernel's thermal zones (/sys/class/thermal/thermal_zone*): each zone's type and its
 * temperature in degrees Celsius, one "type: value" line a zone; empty when none can be read.
 */
public class ThermalInfoUtil {

    public static String getThermalInfo() {
        StringBuilder info = new StringBuilder();
        File[] zones = new File("/sys/class/thermal").listFiles();
        if (zones == null) {
            return "";
        }
        for (File zone : zones) {
            if (!zone.getName().startsWith("thermal_zone")) {
                continue;
            }
            String type = readLine(new File(zone, "type"));
            String temp = readLine(new File(zone, "temp"));
            if (type == null || temp == null) {
                continue;
            }
            try {
                // Zones report millidegrees, some older ones whole degrees.
                float value = Float.parseFloat(temp);
                if (Math.abs(value) > 1000) {
                    value = value / 1000;
                }
                info.append(type).append(": ").append(value).append("°C\n");
            } catch (NumberFormatException e) {
                // a zone without a numeric temperature is left out
            }
        }
        return info.toString();
    }

    static String readLine(File file) {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line = reader.readLine();
            return line == null ? null : line.trim();
        } catch (IOException e) {
            return null;
        }
    }
}
