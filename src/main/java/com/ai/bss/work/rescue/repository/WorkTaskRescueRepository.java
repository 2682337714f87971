/*
 * Rescue task store. The finder lists an employee's rescue tasks for a spec whose status is not
 * the given one; rows with a null status do not match.
 */
package com.ai.bss.work.rescue.repository;
import com.ai.bss.work.rescue.model.WorkTaskRescue;
import java.util.List;
import org.springframework.data.jpa.repository.JpaRepository;
public interface WorkTaskRescueRepository extends JpaRepository<WorkTaskRescue, String> {
    List<WorkTaskRescue> findByTargetEmployeeRoleIdAndWorkTaskSpecIdAndStatusIsNot(String targetEmployeeRoleId, String workTaskSpecId, String status);
}
