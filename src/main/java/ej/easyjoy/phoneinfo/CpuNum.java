package ej.easyjoy.phoneinfo;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * CPU facts from the platform and the kernel (/sys/devices/system/cpu): the instruction set, the
 * number of cores and cpu0's frequencies in kHz ("0" when the kernel does not say).
 */
public class CpuNum {
    private static final String CPU0 = "/sys/devices/system/cpu/cpu0/cpufreq/";

    /** "64位" or "32位", from the ABIs the system supports. */
    public static String getArchType(Context context) {
        return Build.SUPPORTED_64_BIT_ABIS.length > 0 ? "64位" : "32位";
    }

    public static int getNumberOfCPUCores() {
        File[] cores = new File("/sys/devices/system/cpu/").listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return Pattern.matches("cpu[0-9]+", file.getName());
            }
        });
        if (cores == null || cores.length == 0) {
            return Runtime.getRuntime().availableProcessors();
        }
        return cores.length;
    }

    public static String getMaxCpuFreq() {
        return readFreq("cpuinfo_max_freq");
    }

    public static String getMinCpuFreq() {
        return readFreq("cpuinfo_min_freq");
    }

    public static String getCurCpuFreq() {
        return readFreq("scaling_cur_freq");
    }

    private static String readFreq(String name) {
        String value = ThermalInfoUtil.readLine(new File(CPU0 + name));
        if (value == null || !Pattern.matches("[0-9]+", value)) {
            return "0";
        }
        return value;
    }
}
