/*
 * Carries a ScheduleService inside a Binder, so a client bound in the same process can reach the
 * service object directly through the field or getScheduleService.
 */
package app.archive;

import android.os.Binder;

import com.evtetec.infinity.service.ScheduleService;

/**
 * Binder for the ScheduleService that hands the service instance to local clients.
 */
public class ScheduleBinder2 extends Binder {
    public final ScheduleService scheduleService;

    public ScheduleBinder2(ScheduleService service) {
        scheduleService = service;
    }

    public ScheduleService getScheduleService() {
        return scheduleService;
    }
}
