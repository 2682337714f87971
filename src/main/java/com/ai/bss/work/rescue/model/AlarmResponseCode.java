/*
 * Refusal codes with messages for alarm handling, read through Lombok getters.
 */
package com.ai.bss.work.rescue.model;
import lombok.*;
@Getter @AllArgsConstructor
public enum AlarmResponseCode {
    AlarmDuplicate("ALARM_DUPLICATE", "The employee already has an unfinished rescue task");
    final String code, message;
}
