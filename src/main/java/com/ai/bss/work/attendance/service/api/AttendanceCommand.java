/*
 * Contract for creating an attendance rule from a request carrying the rule spec and its plan.
 */
package com.ai.bss.work.attendance.service.api;
import com.ai.abc.api.model.*;
import com.ai.bss.work.attendance.service.api.inparam.AttendanceRuleParams;
public interface AttendanceCommand {
    CommonResponse createAttendanceRule(CommonRequest<AttendanceRuleParams> attendanceRuleParamsRequest);
}
