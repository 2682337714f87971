/*
 * Spring Data JPA repository for attendance rules, keyed by String id.
 */
package com.ai.bss.work.attendance.repository;
import com.ai.bss.work.attendance.model.AttendanceTaskSpec;
import org.springframework.data.jpa.repository.JpaRepository;
public interface AttendanceTaskSpecRepository extends JpaRepository<AttendanceTaskSpec, String> {}
