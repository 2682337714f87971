/*
 * Exposes the service over HTTP POST. Attendance rule and query calls pass straight to
 * AttendanceCommand and AttendanceQuery. The four work event endpoints each bind the body to their
 * own event type and hand it to their own processor through handleWorkEvent. That method loads the
 * spec named by the event, wraps it in a WorkTaskSpecPolicy and returns whatever the processor
 * builds. A ComponentBusinessException raised while handling a request is answered with the
 * response it carries, not with an error.
 */
package com.ai.bss.work;
import com.ai.abc.api.exception.ComponentBusinessException;
import com.ai.abc.api.model.*;
import com.ai.bss.components.common.model.PageBean;
import com.ai.bss.work.attendance.model.AttendanceClockingEvent;
import com.ai.bss.work.attendance.service.api.*;
import com.ai.bss.work.attendance.service.api.inparam.AttendanceRuleParams;
import com.ai.bss.work.repository.task.WorkTaskSpecRepository;
import com.ai.bss.work.rescue.model.EventAlarm;
import com.ai.bss.work.service.api.EventProcessorInterface;
import com.ai.bss.work.task.model.common.*;
import java.util.*;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.*;
@RestController
public class WorkController {
    @Autowired AttendanceCommand attendanceCommand;
    @Autowired AttendanceQuery attendanceQuery;
    @Autowired WorkTaskSpecRepository workTaskSpecRepository;
    /**
     * Several beans share this interface, so Spring picks each field's bean by matching the field
     * name to a bean name, e.g. approvalRequestEventProcessor. Renaming a field changes or breaks
     * that match.
     */
    @Autowired EventProcessorInterface goToWorkEventProcessor, goOffWorkEventProcessor, alarmEventProcessor, approvalRequestEventProcessor;
    @PostMapping("/attendance/createAttendanceRule")
    public CommonResponse createAttendanceRule(@RequestBody CommonRequest<AttendanceRuleParams> request) { return attendanceCommand.createAttendanceRule(request); }
    @PostMapping("/attendance/queryEmployeeAttendanceStatus")
    public CommonResponse<PageBean<Map<String, Object>>> queryEmployeeAttendanceStatus(@RequestBody CommonRequest<HashMap<String, Object>> request) { return attendanceQuery.queryEmployeeAttendanceStatus(request); }
    @PostMapping("/attendance/queryApprovalWorkTaskInfoByEmployee")
    public CommonResponse queryApprovalWorkTaskInfoByEmployee(@RequestBody CommonRequest<HashMap<String, Object>> request) { return attendanceQuery.queryApprovalWorkTaskInfoByEmployee(request); }
    @PostMapping("/workEvent/goToWork")
    public CommonResponse<WorkTask> goToWork(@RequestBody AttendanceClockingEvent event) throws Exception { return handleWorkEvent(goToWorkEventProcessor, event); }
    @PostMapping("/workEvent/goOffWork")
    public CommonResponse<WorkTask> goOffWork(@RequestBody AttendanceClockingEvent event) throws Exception { return handleWorkEvent(goOffWorkEventProcessor, event); }
    @PostMapping("/workEvent/alarm")
    public CommonResponse<WorkTask> alarm(@RequestBody EventAlarm event) throws Exception { return handleWorkEvent(alarmEventProcessor, event); }
    @PostMapping("/workEvent/approval")
    public CommonResponse<WorkTask> approval(@RequestBody WorkEvent event) throws Exception { return handleWorkEvent(approvalRequestEventProcessor, event); }
    CommonResponse<WorkTask> handleWorkEvent(EventProcessorInterface eventProcessor, WorkEvent event) throws Exception {
        // The event's workTaskSpecId must name a stored spec. An unknown id makes orElseThrow
        // throw NoSuchElementException, which the handler below does not catch. The processor gets
        // null as its incoming response.
        return eventProcessor.handleWorkEvent(null, event, new WorkTaskSpecPolicy(workTaskSpecRepository.findById(event.getWorkTaskSpecId()).orElseThrow()));
    }
    /**
     * Catches only ComponentBusinessException, the type inferred from the parameter, and returns
     * its response as the body. Code that calls the controller methods directly, as the tests do,
     * gets the exception itself.
     */
    @ExceptionHandler
    public CommonResponse refused(ComponentBusinessException exception) { return exception.getResponse(); }
}
