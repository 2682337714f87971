/*
 * Work task store. The derived finder returns one task, if any, for the given employee and spec
 * whose beginTime lies between the two bounds, both bounds inclusive.
 */
package com.ai.bss.work.repository.task;
import com.ai.bss.work.task.model.common.WorkTask;
import java.time.LocalDateTime;
import java.util.Optional;
import org.springframework.data.jpa.repository.JpaRepository;
public interface WorkTaskRepository extends JpaRepository<WorkTask, String> {
    Optional<WorkTask> findFirstByTargetEmployeeRoleIdAndWorkTaskSpecIdAndBeginTimeBetween(String targetEmployeeRoleId, String workTaskSpecId, LocalDateTime dayBegin, LocalDateTime dayEnd);
}
