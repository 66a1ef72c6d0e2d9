// Stand-in for AndroidPicker's CityEntity: a named city (the name is also what the wheel shows).
package com.github.gzuliyujiang.wheelpicker.entity;

public class CityEntity {
    private final String name;

    public CityEntity(String name) { this.name = name; }

    public String getName() { return name; }

    @Override public String toString() { return name; }
}
