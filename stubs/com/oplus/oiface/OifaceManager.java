// Stand-in for the device's load service: reports "pkg:cpu:gpu", where cpu is this machine's CPU
// busy share in percent since the previous call (first call: since boot) from /proc/stat, times
// eight (load summed over eight cores), and gpu is the value of a GPU busy-percentage file, 0 when
// there is none.
package com.oplus.oiface;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class OifaceManager {
    private static final String PROC_STAT = "/proc/stat";
    private static final String GPU_BUSY_FILE = "/sys/class/kgsl/kgsl-3d0/gpu_busy_percentage";
    private static final int CORES = 8;
    private static final OifaceManager INSTANCE = new OifaceManager();

    private long mLastTotal;
    private long mLastIdle;

    private OifaceManager() {
    }

    public static OifaceManager getInstance(String callerPackage) {
        return INSTANCE;
    }

    /**
     * Returns null when /proc/stat cannot be read.
     */
    public synchronized String getAllLoadInfo(String pkg) {
        long[] times = readCpuTimes();
        if (times == null) {
            return null;
        }
        long total = times[0] - mLastTotal;
        long idle = times[1] - mLastIdle;
        mLastTotal = times[0];
        mLastIdle = times[1];
        int cpuPercent = total > 0 ? (int) ((total - idle) * 100 / total) : 0;
        return pkg + ":" + (cpuPercent * CORES) + ":" + readGpuBusy();
    }

    /**
     * Total and idle jiffies from the first "cpu " line: user nice system idle iowait irq softirq
     * steal (guest time is already counted in user and nice). Idle includes iowait.
     */
    private static long[] readCpuTimes() {
        try (BufferedReader reader = new BufferedReader(new FileReader(PROC_STAT))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.startsWith("cpu ")) {
                    continue;
                }
                String[] fields = line.trim().split("\\s+");
                long total = 0;
                for (int i = 1; i < fields.length && i <= 8; i++) {
                    total += Long.parseLong(fields[i]);
                }
                long idle = Long.parseLong(fields[4]);
                if (fields.length > 5) {
                    idle += Long.parseLong(fields[5]);
                }
                return new long[] {total, idle};
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
        return null;
    }

    private static int readGpuBusy() {
        File file = new File(GPU_BUSY_FILE);
        if (!file.canRead()) {
            return 0;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line = reader.readLine();
            if (line == null) {
                return 0;
            }
            String digits = line.trim().split("[^0-9]", 2)[0];
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }
}
