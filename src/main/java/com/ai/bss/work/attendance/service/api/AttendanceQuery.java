/*
 * Read-side contract for attendance. It offers a paged status search over a free-form condition
 * map, and a search of an employee's approval tasks.
 */
package com.ai.bss.work.attendance.service.api;
import com.ai.abc.api.model.*;
import com.ai.bss.components.common.model.PageBean;
import java.util.*;
public interface AttendanceQuery {
    CommonResponse<PageBean<Map<String, Object>>> queryEmployeeAttendanceStatus(CommonRequest<HashMap<String, Object>> conditionMapRequest);
    CommonResponse queryApprovalWorkTaskInfoByEmployee(CommonRequest<HashMap<String, Object>> conditionMapRequest);
}
