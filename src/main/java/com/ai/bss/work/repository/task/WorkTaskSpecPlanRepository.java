/*
 * Spring Data JPA repository for plans, which refer to their spec by id.
 */
package com.ai.bss.work.repository.task;
import com.ai.bss.work.task.model.common.WorkTaskSpecPlan;
import org.springframework.data.jpa.repository.JpaRepository;
public interface WorkTaskSpecPlanRepository extends JpaRepository<WorkTaskSpecPlan, String> {}
