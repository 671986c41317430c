/*
 * Plain holder pairing a group with its sets; it defines no ordering.
 */
package com.allelin.valdaro.dataModels;

import java.util.List;

public class ProgramGroupWithSets {
    public ProgramGroupData programGroup;

    public List<ProgramSetData> programSets;
}
