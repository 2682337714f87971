/*
 * Pages attendance tasks by example. The caller's condition map is trimmed to five known keys and
 * converted by Jackson into an AttendanceTask probe. The probe is matched through
 * WorkTaskRepository, and each hit is converted back into a map for the page.
 */
package com.ai.bss.work.attendance.dto;
import com.ai.bss.components.common.model.PageBean;
import com.ai.bss.work.attendance.model.AttendanceTask;
import com.ai.bss.work.repository.task.WorkTaskRepository;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.*;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.*;
import org.springframework.stereotype.Repository;
@Repository
public class AttendanceDao {
    @Autowired WorkTaskRepository workTaskRepository;
    @Autowired ObjectMapper objectMapper;
    public PageBean<Map<String, Object>> queryAttendanceStatusByConditions(Map<String, Object> conditionMap, int pageNumber, int pageSize) {
        // Copying keeps retainAll from altering the caller's map.
        Map<String, Object> conditions = new HashMap<>(conditionMap);
        // Any other key, such as workTaskId, is dropped, so it never acts as a filter.
        conditions.keySet().retainAll(List.of("targetEmployeeRoleId", "workTaskSpecId", "status", "goToWorkStatus", "goOffWorkStatus"));
        // pageNumber is 1-based while PageRequest is 0-based. Page 2 of size 1 becomes
        // PageRequest.of(1, 1), which is the second task by ascending beginTime. Keys left out
        // stay null in the probe, and the default example matcher ignores null fields.
        var page = workTaskRepository.findAll(Example.of(objectMapper.convertValue(conditions, AttendanceTask.class)), PageRequest.of(pageNumber - 1, pageSize, Sort.by("beginTime")));
        // total counts all matches, not just this page's rows.
        return new PageBean<>(page.map(task -> (Map<String, Object>) objectMapper.convertValue(task, Map.class)).getContent(), pageNumber, pageSize, page.getTotalElements());
    }
}
