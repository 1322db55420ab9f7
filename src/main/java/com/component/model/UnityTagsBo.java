/*
 * Stores a three-level category tree as flat lists, matching an entry's FK against IDs one level
 * up, and offers lookups by parent or by ID. Most lookups reassign the public level1Filter,
 * level2Filter or level3Filter field on each call, so those fields show only the latest call of
 * that kind. getLevel3ListV2 and the getFilterLevel3List overloads use local lists instead. A miss
 * returns a new empty entity, an empty list or 0, never null.
 */
package com.component.model;

import com.component.util.StringUtil;
import com.core.retrofit.HttpDataEntity;
import com.galdalix.component.R;

import java.util.ArrayList;
import java.util.List;

public class UnityTagsBo extends HttpDataEntity {

    //3级分类
    public List<Level3Entity> level3 = new ArrayList<>();
    //2级分类
    public List<Level2Entity> level2 = new ArrayList<>();
    //1级分类
    public List<Level1Entity> level1 = new ArrayList<>();


    /**
     * Results of the latest lookup. Each lookup builds a fresh list and assigns it here, so a list
     * returned earlier is not altered by later calls.
     */
    public List<Level3Entity> level3Filter = new ArrayList<>();
    public List<Level2Entity> level2Filter = new ArrayList<>();
    public List<Level1Entity> level1Filter = new ArrayList<>();

    /**
     * A linear scan that keeps, in source order, every level-3 entry whose FK equals the argument.
     * With entries {ID 5, FK 2}, {ID 6, FK 3} and {ID 7, FK 2}, an argument of 2 yields [5, 7],
     * and an unknown FK yields an empty list.
     */
    public List<Level3Entity> getLevel3List(int level2Fk) {
        level3Filter = new ArrayList<>();
        for (int i = 0; i < level3.size(); i++) {
            if (level3.get(i).FK == level2Fk) {
                level3Filter.add(level3.get(i));
            }
        }
        return level3Filter;
    }

    /**
     * Applies the same FK filter as getLevel3List, but over the passed list and into a local
     * result. It also drops entries whose ID is 1503, 1510 or 1117. The level3 parameter shadows
     * the field, and level3Filter is left untouched.
     */
    public List<Level3Entity> getLevel3ListV2(List<Level3Entity> level3, int level2Fk) {
        List<Level3Entity> level3Filter = new ArrayList<>();
        for (int i = 0; i < level3.size(); i++) {
            Level3Entity level3Fbo = level3.get(i);
            if (level3Fbo.FK == level2Fk && level3Fbo.ID != 1503 && level3Fbo.ID != 1510 && level3Fbo.ID != 1117) {
                level3Filter.add(level3.get(i));
            }
        }
        return level3Filter;
    }

    /**
     * Copies all of level3, then removes each entry whose ID appears in the varargs.
     * List.remove(Object) matches by equals, and Level3Entity keeps identity equality, so the
     * first occurrence of that instance goes. With no IDs the full copy comes back, and level3
     * itself is never changed.
     */
    public List<Level3Entity> getFilterLevel3List(int... level3IdFilter) {
        List<Level3Entity> filterList = new ArrayList<>();
        filterList.addAll(this.level3);

        for (int i = 0; i < this.level3.size(); i++) {
            Level3Entity level3Bo = this.level3.get(i);
            for (int j = 0; j < level3IdFilter.length; j++) {
                if (level3Bo.ID == level3IdFilter[j]) {
                    filterList.remove(this.level3.get(i));
                    break;
                }
            }
        }
        return filterList;
    }

    /**
     * Applies the same removal to a caller-supplied list, which is copied and not modified.
     */
    public List<Level3Entity> getFilterLevel3List(List<Level3Entity> level3, int... level3IdFilter) {
        List<Level3Entity> filterList = new ArrayList<>();
        filterList.addAll(level3);

        for (int i = 0; i < level3.size(); i++) {
            Level3Entity level3Bo = level3.get(i);
            for (int j = 0; j < level3IdFilter.length; j++) {
                if (level3Bo.ID == level3IdFilter[j]) {
                    filterList.remove(level3.get(i));
                    break;
                }
            }
        }
        return filterList;
    }

    /**
     * Returns the first level-3 entry with a matching ID. When none matches, it returns a new
     * Level3Entity with ID 0, Name null and FK 0, and level3Filter is left empty.
     */
    public Level3Entity getLevel3Bo(int level3Id) {
        level3Filter = new ArrayList<>();
        for (int i = 0; i < level3.size(); i++) {
            if (level3.get(i).ID == level3Id) {
                level3Filter.add(level3.get(i));
                break;
            }
        }
        return level3Filter.size() > 0 ? level3Filter.get(0) : new Level3Entity();
    }

    /**
     * Compares the argument with level-2 IDs and returns the first match's FK. It returns 0 when
     * nothing matches, which looks the same as a match whose FK is 0.
     */
    public int getLevel2Fk(int level2Fk) {
        level2Filter = new ArrayList<>();
        for (int i = 0; i < level2.size(); i++) {
            if (level2.get(i).ID == level2Fk) {
                level2Filter.add(level2.get(i));
                break;
            }
        }
        return level2Filter.size() > 0 ? level2Filter.get(0).FK : 0;
    }

    /**
     * Returns the first level-2 entry with a matching ID, or else a new empty Level2Entity.
     */
    public Level2Entity getLevel2Bo(int level2Id) {
        level2Filter = new ArrayList<>();
        for (int i = 0; i < level2.size(); i++) {
            if (level2.get(i).ID == level2Id) {
                level2Filter.add(level2.get(i));
                break;
            }
        }
        return level2Filter.size() > 0 ? level2Filter.get(0) : new Level2Entity();
    }

    /**
     * Compares the argument with each level-2 FK, so the children of that level-1 entry come back.
     */
    public List<Level2Entity> getLevel2List(int level1) {
        level2Filter = new ArrayList<>();
        for (int i = 0; i < level2.size(); i++) {
            if (level2.get(i).FK == level1) {
                level2Filter.add(level2.get(i));
            }
        }
        return level2Filter;
    }

    /**
     * Keeps every level-1 entry whose ID equals the argument; there is no early break, so
     * duplicate IDs all come back.
     */
    public List<Level1Entity> getLevel1List(int fk) {
        level1Filter = new ArrayList<>();
        for (int i = 0; i < level1.size(); i++) {
            if (level1.get(i).ID == fk) {
                level1Filter.add(level1.get(i));
            }
        }
        return level1Filter;
    }

    /**
     * Stops at the first ID match and falls back to an empty Level1Entity.
     */
    public Level1Entity getLevel1(int level2FK) {
        level1Filter = new ArrayList<>();
        for (int i = 0; i < level1.size(); i++) {
            if (level1.get(i).ID == level2FK) {
                level1Filter.add(level1.get(i));
                break;
            }
        }
        return level1Filter.size() > 0 ? level1Filter.get(0) : new Level1Entity();
    }

    /**
     * Builds a synthetic level-2 entry with ID 0 and FK 0, named from the all_txt string resource.
     */
    public Level2Entity getDefaultLevel2() {
        Level2Entity level2Entity = new Level2Entity();
        level2Entity.ID = 0;
        level2Entity.Name = StringUtil.getString(R.string.all_txt);
        level2Entity.FK = 0;
        return level2Entity;
    }

    public Level3Entity getDefaultLevel3() {
        Level3Entity level3Entity = new Level3Entity();
        level3Entity.ID = 0;
        level3Entity.Name = StringUtil.getString(R.string.all_txt);
        level3Entity.FK = 0;
        return level3Entity;
    }

    /**
     * Same as getDefaultLevel3, except ID is -1 instead of 0.
     */
    public Level3Entity getDefaultLevel3ForSlideRightDialog() {
        Level3Entity level3Entity = new Level3Entity();
        level3Entity.ID = -1;
        level3Entity.Name = StringUtil.getString(R.string.all_txt);
        level3Entity.FK = 0;
        return level3Entity;
    }

    /**
     * Copies ID, Name and FK one field at a time into a new Level3Entity, so a level-2 entry can
     * sit in a level-3 list. A null argument throws NullPointerException.
     */
    public Level3Entity getLevel2MappingLevel3(Level2Entity level2Entity) {
        Level3Entity level3Entity = new Level3Entity();
        level3Entity.ID = level2Entity.ID;
        level3Entity.Name = level2Entity.Name;
        level3Entity.FK = level2Entity.FK;
        return level3Entity;
    }

    public static class Level3Entity {
        public int ID;
        public String Name;
        public int FK;
    }

    public static class Level2Entity {
        public int ID;
        public String Name;
        public int FK;
    }

    public static class Level1Entity {
        public int ID;
        public String Name;
        public int FK;
    }

}
