package com.ai.bss.work.attendance.repository.query;
import com.ai.bss.work.task.model.common.WorkTask;
import java.util.List;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.Repository;
public interface AttendanceQueryRepository extends Repository<WorkTask, String> {
    // A condition the caller left out comes as the text "null" and is not applied; times are text "yyyy-MM-dd HH:mm:ss".
    @Query("select t from WorkTask t, WorkTaskSpec s where s.workTaskSpecId = t.workTaskSpecId and s.workTaskSpecTypeId = 'APPROVAL'"
            + " and (:employeeRoleId = 'null' or t.targetEmployeeRoleId = :employeeRoleId) and (:status = 'null' or t.status = :status)"
            + " and (:beginTime = 'null' or str(t.beginTime) >= :beginTime) and (:endTime = 'null' or str(t.beginTime) <= :endTime)")
    List<WorkTask> queryApprovalWorkTaskInfoByEmployee(String employeeRoleId, String beginTime, String endTime, String status);
}
