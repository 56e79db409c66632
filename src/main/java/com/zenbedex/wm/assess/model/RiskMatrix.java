/*
 * Lookup table that maps a pair of subjective and objective levels to a LevelInfo. putLevel stores
 * each entry under the key subjective level, underscore, objective level, and getRiskScore and
 * lookupLevel build the same key to read back its percent or level. For example, after
 * putLevel(new LevelInfo("C3", "S2", 0.5, "O1")) the key is "S2_O1", getRiskScore("S2", "O1")
 * returns 0.5 and lookupLevel("S2", "O1") returns "C3". The level lists and calculation rule lists
 * are held alongside the map and are not used in the lookups.
 */
package com.zenbedex.wm.assess.model;

import com.zenbedex.base.JsonSerializable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RiskMatrix implements JsonSerializable {
    private int objDimenSize;
    private int subjDimenSize;
    private List<String> objCalcRule;
    private List<String> subjCalcRule;
    private List<String> subjectiveLevel;
    private List<String> objectiveLevel;
    private Map<String, LevelInfo> levelMap;

    /**
     * The sizes serve only as initial capacities, so every list starts empty; the map also starts
     * empty.
     */
    public RiskMatrix(int objSize, int subjSize) {
        this.objDimenSize = objSize;
        this.subjDimenSize = subjSize;
        this.objCalcRule=new ArrayList<String>(objSize);
        this.subjCalcRule = new ArrayList<String>(subjSize);
        this.subjectiveLevel = new ArrayList<String>(subjSize);
        this.objectiveLevel = new ArrayList<String>(subjSize);
        this.levelMap=new HashMap<String, LevelInfo>();
    }

    public List<String> getObjectiveLevel() {
        return objectiveLevel;
    }

    public void setObjectiveLevel(List<String> level) {
        this.objectiveLevel = level;
    }

    public List<String> getSubjectiveLevel() {
        return subjectiveLevel;
    }

    public void setSubjectiveLevel(List<String> subjLevel) {
        this.subjectiveLevel = subjLevel;
    }

    // entries are keyed by "<subjective level>_<objective level>"
    public void putLevel(LevelInfo level) {
        // A second LevelInfo with the same pair of levels replaces the first; a null level becomes
        // the text "null" in the key.
        levelMap.put(level.getSubjRiskLevel()+"_"+level.getObjRiskLevel(), level);
    }

    public Map<String,LevelInfo> getLevelMap(){
        return levelMap;
    }

    public double getRiskScore(String subjLevel, String objLevel) {
        String key = subjLevel+"_"+objLevel;
        // If no entry matches the key, get returns null and the getPercent call throws a
        // NullPointerException.
        return levelMap.get(key).getPercent();
    }

    public String lookupLevel(String subjLevel, String objLevel) {
        String key = subjLevel+"_"+objLevel;
        // Same key as getRiskScore, so a pair with no entry throws here too.
        return levelMap.get(key).getLevel();
    }
}
