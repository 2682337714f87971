/*
 * Spring Data JPA repository for alarm events, keyed by String id.
 */
package com.ai.bss.work.rescue.repository;
import com.ai.bss.work.rescue.model.EventAlarm;
import org.springframework.data.jpa.repository.JpaRepository;
public interface EventAlarmRepository extends JpaRepository<EventAlarm, String> {}
