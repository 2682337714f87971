/*
 * Starts the Spring Boot application. Scanning all of com.ai.bss also picks up beans outside
 * com.ai.bss.work, such as the position service.
 */
package com.ai.bss.work;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
@SpringBootApplication(scanBasePackages = "com.ai.bss")
public class WorkApplication {
    public static void main(String[] args) { SpringApplication.run(WorkApplication.class, args); }
}
