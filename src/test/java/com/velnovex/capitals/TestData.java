package com.velnovex.capitals;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

/** The country data the build turns into resources: each name with its 12 array entries. */
class TestData {

    static Map<String, String[]> byName() throws Exception {
        Map<String, String[]> rows = new LinkedHashMap<>();
        // The path is relative to the working directory the tests run from.
        for (String line : Files.readAllLines(Paths.get("src/main/countries.tsv"))) {
            String[] fields = line.split("\t");
            // Column 11 is the name. Columns 1 to 12 become entries 0 to 11, so the name is entry
            // 10.
            rows.put(fields[11], java.util.Arrays.copyOfRange(fields, 1, 13));
        }
        return rows;
    }
}
