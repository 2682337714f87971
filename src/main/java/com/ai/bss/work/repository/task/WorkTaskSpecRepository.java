/*
 * Spring Data JPA repository the controller uses to load each event's spec.
 */
package com.ai.bss.work.repository.task;
import com.ai.bss.work.task.model.common.WorkTaskSpec;
import org.springframework.data.jpa.repository.JpaRepository;
public interface WorkTaskSpecRepository extends JpaRepository<WorkTaskSpec, String> {}
