/*
 * Builds a new, unsaved work task of the requested class for an event and spec. The task gets
 * status INIT, the given begin time and exactly one new work order.
 */
package com.ai.bss.work.service.helper;
import com.ai.bss.work.task.model.common.*;
import java.time.LocalDateTime;
import org.springframework.beans.BeanUtils;
public class WorkTaskHelper {
    public static <T extends WorkTask> T newWorkTaskAndOrder(WorkEvent workEvent, WorkTaskSpec workTaskSpec, LocalDateTime time, Class<T> workTaskClass) {
        // instantiateClass needs a constructor it can call; for an abstract class or interface it
        // throws BeanInstantiationException.
        T workTask = BeanUtils.instantiateClass(workTaskClass);
        workTask.setWorkTaskSpecId(workTaskSpec.getWorkTaskSpecId());
        workTask.setTargetEmployeeRoleId(workEvent.getEmployeeRoleId());
        workTask.setBeginTime(time);
        workTask.setStatus("INIT");
        workTask.getWorkOrders().add(new WorkOrder());
        return workTask;
    }
}
