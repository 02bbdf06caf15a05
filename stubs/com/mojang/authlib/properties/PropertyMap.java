// Stand-in of the host (authlib): a profile's properties, several under one name.
package com.mojang.authlib.properties;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PropertyMap {
    private final Map<String, List<Property>> properties = new LinkedHashMap<>();
    public boolean put(String name, Property property) { return properties.computeIfAbsent(name, key -> new ArrayList<>()).add(property); }
    public Map<String, List<Property>> asMap() { return properties; }
}
