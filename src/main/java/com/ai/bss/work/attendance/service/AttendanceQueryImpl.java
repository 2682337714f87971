/*
 * Read-only attendance queries. Each method takes a request whose data is a condition map, passes
 * the conditions to a data-access object or repository, and wraps the result in an ok response.
 */
package com.ai.bss.work.attendance.service;

import com.ai.abc.api.model.CommonRequest;
import com.ai.abc.api.model.CommonResponse;
import com.ai.bss.components.common.model.PageBean;
import com.ai.bss.work.attendance.dto.AttendanceDao;
import com.ai.bss.work.attendance.repository.query.AttendanceQueryRepository;
import com.ai.bss.work.attendance.service.api.AttendanceQuery;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AttendanceQueryImpl implements AttendanceQuery {
    @Autowired
    AttendanceQueryRepository attendanceQueryRepository;

    @Autowired
    AttendanceDao attendanceDao;

    @Override
    public CommonResponse<PageBean<Map<String, Object>>> queryEmployeeAttendanceStatus(CommonRequest<HashMap<String, Object>> conditionMapRequest) {
        // The map is passed on as is, so which keys are read is decided by the DAO.
        final Map<String, Object> conditionMap = conditionMapRequest.getData();
        // Paging comes from the request's page number and size, not from the map.
        final PageBean<Map<String, Object>> queryResult = attendanceDao.queryAttendanceStatusByConditions(conditionMap, conditionMapRequest.getPageNumber(), conditionMapRequest.getPageSize());
        return CommonResponse.ok(queryResult);
    }

    @Override
    public CommonResponse queryApprovalWorkTaskInfoByEmployee(CommonRequest<HashMap<String, Object>> conditionMapRequest) {
        HashMap<String, Object> conditionMap = conditionMapRequest.getData();
        // Each condition goes through String.valueOf, so a missing key arrives as the text "null"
        // rather than a Java null. Null request data throws NullPointerException at the first get.
        List result = attendanceQueryRepository.queryApprovalWorkTaskInfoByEmployee(String.valueOf(conditionMap.get("employeeRoleId")),
                String.valueOf(conditionMap.get("beginTime")),String.valueOf(conditionMap.get("endTime")),String.valueOf(conditionMap.get("status")));

        // The list is returned whole, without paging or typing.
        return CommonResponse.ok(result);
    }
}
