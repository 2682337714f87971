/*
 * Spring Data JPA repository for clocking events, keyed by their generated String id.
 */
package com.ai.bss.work.attendance.repository;
import com.ai.bss.work.attendance.model.AttendanceClockingEvent;
import org.springframework.data.jpa.repository.JpaRepository;
public interface AttendanceClockingEventRepository extends JpaRepository<AttendanceClockingEvent, String> {}
