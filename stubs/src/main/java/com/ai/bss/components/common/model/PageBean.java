// Stand-in for the framework's result page.
package com.ai.bss.components.common.model;
import java.util.List;
import lombok.*;
@Getter @AllArgsConstructor
public class PageBean<T> {
    List<T> rows;
    int pageNumber, pageSize;
    long total;
}
