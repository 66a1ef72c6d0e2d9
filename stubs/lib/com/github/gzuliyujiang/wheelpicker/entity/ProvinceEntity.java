// Stand-in for AndroidPicker's ProvinceEntity: a named province (the name is also what the wheel shows).
package com.github.gzuliyujiang.wheelpicker.entity;

public class ProvinceEntity {
    private final String name;

    public ProvinceEntity(String name) { this.name = name; }

    public String getName() { return name; }

    @Override public String toString() { return name; }
}
