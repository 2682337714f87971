/*
 * Integration tests that call WorkController methods directly inside a full Spring context, so a
 * ComponentBusinessException reaches the test instead of the exception handler. Helpers create a
 * fresh attendance rule, build events for a given day and time, and clock in or out. Stored data
 * is not rolled back between tests, so each test filters by its own new spec id or its own
 * employee role ids.
 */
package com.ai.bss.work;
import static org.junit.jupiter.api.Assertions.*;
import com.ai.abc.api.exception.ComponentBusinessException;
import com.ai.abc.api.model.CommonRequest;
import com.ai.bss.position.service.EntityPositionCommandImpl;
import com.ai.bss.work.attendance.model.*;
import com.ai.bss.work.attendance.service.api.inparam.AttendanceRuleParams;
import com.ai.bss.work.repository.task.*;
import com.ai.bss.work.rescue.model.*;
import com.ai.bss.work.task.model.common.*;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.time.LocalDateTime;
import java.util.*;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
@SpringBootTest
class WorkControllerTest {
    @Autowired WorkController workController;
    @Autowired ObjectMapper objectMapper;
    @Autowired WorkTaskRepository workTaskRepository;
    @Autowired WorkTaskSpecPlanRepository workTaskSpecPlanRepository;
    @Autowired EntityPositionCommandImpl entityPositionCommand;
    String createRule() throws Exception {
        // The JSON gives only the clock times; the type id and ids are left for
        // createAttendanceRule to fill.
        AttendanceRuleParams params = objectMapper.readValue("{\"attendanceTaskSpec\":{\"goToWorkTime\":\"09:00\",\"goOffWorkTime\":\"18:00\"},\"workTaskSpecPlan\":{}}", AttendanceRuleParams.class);
        workController.createAttendanceRule(new CommonRequest<>(params));
        // The service is expected to set the type to CLOCKING on the very object it was given, and
        // write the new id back into it.
        assertEquals("CLOCKING", params.getAttendanceTaskSpec().getWorkTaskSpecTypeId());
        return params.getAttendanceTaskSpec().getWorkTaskSpecId();
    }
    <T extends WorkEvent> T event(T event, String workTaskSpecId, String employeeRoleId, String eventTime) {
        event.setWorkTaskSpecId(workTaskSpecId);
        event.setEmployeeRoleId(employeeRoleId);
        // The suffix is the day of month plus time, e.g. 17T09:01, appended to a fixed year and
        // month. It must complete an ISO local date-time, or parse throws.
        event.setEventTime(LocalDateTime.parse("2026-12-" + eventTime));
        return event;
    }
    AttendanceTask clock(boolean goToWork, String workTaskSpecId, String employeeRoleId, String eventTime) throws Exception {
        AttendanceClockingEvent event = event(new AttendanceClockingEvent(), workTaskSpecId, employeeRoleId, eventTime);
        var workTask = (AttendanceTask) (goToWork ? workController.goToWork(event) : workController.goOffWork(event)).getData();
        // The processor is expected to mark the event it received with processStatus SUC.
        assertEquals("SUC", event.getProcessStatus());
        return workTask;
    }
    @Test
    void createAttendanceRuleForcesClockingAndLinksPlan() throws Exception {
        String workTaskSpecId = createRule();
        assertTrue(workTaskSpecPlanRepository.findAll().stream().anyMatch(plan -> workTaskSpecId.equals(plan.getWorkTaskSpecId())));
    }
    @Test
    void goToWorkIsLateOnlyAfterTheRuleTime() throws Exception {
        String workTaskSpecId = createRule();
        // This checks the boundary of the 09:00 rule: one minute late gives LATE, exactly on time
        // gives NORMAL. Separate role ids keep the two clocks on separate tasks.
        assertEquals("LATE", clock(true, workTaskSpecId, "late", "17T09:01").getGoToWorkStatus());
        assertEquals("NORMAL", clock(true, workTaskSpecId, "onTime", "17T09:00").getGoToWorkStatus());
    }
    @Test
    void goOffWorkEndsThatDaysTaskEarlyOnlyBeforeTheRuleTime() throws Exception {
        String workTaskSpecId = createRule(), workTaskId = clock(true, workTaskSpecId, "leaver", "17T08:00").getWorkTaskId();
        // 17:59 on the same day reuses the 08:00 task and falls one minute before 18:00, so it is
        // EARLY.
        assertEquals("EARLY", clock(false, workTaskSpecId, "leaver", "17T17:59").getGoOffWorkStatus());
        // The END status must have been saved, not only set on the returned object.
        assertEquals("END", workTaskRepository.findById(workTaskId).get().getStatus());
        // On the 18th there is no task for that day yet, so a new one is made. 18:00 is not before
        // 18:00, so it is NORMAL.
        assertEquals("NORMAL", clock(false, workTaskSpecId, "leaver", "18T18:00").getGoOffWorkStatus());
    }
    @Test
    void queryEmployeeAttendanceStatusPagesAndFilters() throws Exception {
        String workTaskSpecId = createRule();
        // second clocks in first but at a later time. So the sort by beginTime decides the order,
        // not insertion: first at 08:30, then second at 09:30.
        clock(true, workTaskSpecId, "second", "17T09:30");
        clock(false, workTaskSpecId, "second", "17T18:30");
        clock(true, workTaskSpecId, "first", "17T08:30");
        var request = new CommonRequest<>(new HashMap<String, Object>(Map.of("workTaskSpecId", workTaskSpecId, "workTaskId", "ignored")));
        request.setPageNumber(2);
        request.setPageSize(1);
        // Page 2 of size 1 holds the second task by beginTime, which belongs to second; workTaskId
        // was dropped as a filter.
        assertEquals("second", workController.queryEmployeeAttendanceStatus(request).getData().getRows().get(0).get("targetEmployeeRoleId"));
        request.getData().put("goToWorkStatus", "LATE");
        // Only second's 09:30 clock-in is LATE against 09:00. total counts that one match even
        // though page 2 of size 1 then has no rows.
        assertEquals(1, workController.queryEmployeeAttendanceStatus(request).getData().getTotal());
    }
    @Test
    void approvalMakesAndSavesATaskWithItsOrder() throws Exception {
        // This needs a stored spec whose id is APPROVAL, or the controller's lookup throws.
        String workTaskId = workController.approval(event(new WorkEvent(), "APPROVAL", "requester", "17T10:00")).getData().getWorkTaskId();
        assertEquals(1, workTaskRepository.findById(workTaskId).get().getWorkOrders().size());
    }
    @Test
    void queryApprovalWorkTaskInfoByEmployeeAppliesOnlyGivenConditions() throws Exception {
        workController.approval(event(new WorkEvent(), "APPROVAL", "approver", "01T10:00"));
        clock(true, createRule(), "approver", "01T09:00");
        // The window from 00:00:00 to 09:59:59 excludes the 10:00 approval task. The 09:00
        // clocking task is excluded as not of type APPROVAL, so the list is empty.
        var request = new CommonRequest<>(new HashMap<String, Object>(Map.of("employeeRoleId", "approver", "beginTime", "2026-12-01 00:00:00", "endTime", "2026-12-01 09:59:59")));
        assertEquals(List.of(), workController.queryApprovalWorkTaskInfoByEmployee(request).getData());
        // Without endTime the upper bound no longer applies, so only the approval task matches.
        // The clocking task stays out by type even though it is in range.
        request.getData().remove("endTime");
        assertEquals(1, ((List) workController.queryApprovalWorkTaskInfoByEmployee(request).getData()).size());
    }
    @Test
    void alarmTagsByBusinessTypeAndRefusesADuplicate() throws Exception {
        // Each business type raises an alarm for its own employee id. A null business type
        // concatenates as the text null, giving rescuednull.
        for (String businessType : Arrays.asList("1", "2", "4", null)) {
            EventAlarm eventAlarm = event(new EventAlarm(), "3", "rescued" + businessType, "17T11:00");
            eventAlarm.setBusinessType(businessType);
            workController.alarm(eventAlarm);
        }
        // Expected tags are 050 for type 1, 040 for type 2, 035 for type 4, and 050 again for a
        // null type.
        assertEquals(Map.of("rescued1", Set.of("050"), "rescued2", Set.of("040"), "rescued4", Set.of("035"), "rescuednull", Set.of("050")), entityPositionCommand.getEntityTags());
        long workTasks = workTaskRepository.count();
        // A second alarm for rescued2 on spec 3 must be refused with AlarmDuplicate.
        var exception = assertThrows(ComponentBusinessException.class, () -> workController.alarm(event(new EventAlarm(), "3", "rescued2", "17T11:05")));
        assertEquals(AlarmResponseCode.AlarmDuplicate.getCode(), exception.getResponse().getCode());
        // No task may be saved for a refused alarm.
        assertEquals(workTasks, workTaskRepository.count());
    }
}
