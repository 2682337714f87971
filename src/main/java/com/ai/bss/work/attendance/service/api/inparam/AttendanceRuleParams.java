/*
 * Request body for creating an attendance rule: the rule spec with its clock times, plus its plan.
 */
package com.ai.bss.work.attendance.service.api.inparam;
import com.ai.bss.work.attendance.model.AttendanceTaskSpec;
import com.ai.bss.work.task.model.common.WorkTaskSpecPlan;
import lombok.*;
@Getter @Setter
public class AttendanceRuleParams {
    AttendanceTaskSpec attendanceTaskSpec;
    WorkTaskSpecPlan workTaskSpecPlan;
}
