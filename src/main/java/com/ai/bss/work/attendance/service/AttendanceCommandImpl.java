/*
 * Creates an attendance rule from one request: it saves the clocking task spec first, then links
 * the plan to the spec's saved id and saves the plan, and returns an empty ok response.
 */
package com.ai.bss.work.attendance.service;

import com.ai.abc.api.model.CommonRequest;
import com.ai.abc.api.model.CommonResponse;
import com.ai.bss.work.attendance.model.AttendanceTaskSpec;
import com.ai.bss.work.attendance.repository.AttendanceTaskSpecRepository;
import com.ai.bss.work.attendance.service.api.AttendanceCommand;
import com.ai.bss.work.attendance.service.api.inparam.AttendanceRuleParams;
import com.ai.bss.work.repository.task.WorkTaskSpecPlanRepository;
import com.ai.bss.work.task.model.common.WorkTaskSpecPlan;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AttendanceCommandImpl implements AttendanceCommand{

    @Autowired
    AttendanceTaskSpecRepository attendanceTaskSpecRepository;

    @Autowired
    WorkTaskSpecPlanRepository workTaskSpecPlanRepository;

    @Override
    public CommonResponse createAttendanceRule(CommonRequest<AttendanceRuleParams> attendanceRuleParamsRequest) {
        AttendanceTaskSpec attendanceTaskSpec=attendanceRuleParamsRequest.getData().getAttendanceTaskSpec();
        WorkTaskSpecPlan workTaskSpecPlan=attendanceRuleParamsRequest.getData().getWorkTaskSpecPlan();
        // Every spec saved here gets the type id CLOCKING, whatever type the request carried.
        attendanceTaskSpec.setWorkTaskSpecTypeId("CLOCKING");
        // The id is read from the save result rather than the input object because the repository
        // hands back the stored spec.
        final AttendanceTaskSpec attendanceTaskSpecSaveResult = attendanceTaskSpecRepository.save(attendanceTaskSpec);
        // This must follow the spec save, since the id it copies exists only in that save's
        // result.
        workTaskSpecPlan.setWorkTaskSpecId(attendanceTaskSpecSaveResult.getWorkTaskSpecId());
        workTaskSpecPlanRepository.save(workTaskSpecPlan);
        // No saved entity or id is returned; the response data is null.
        return CommonResponse.ok(null);

    }
}
