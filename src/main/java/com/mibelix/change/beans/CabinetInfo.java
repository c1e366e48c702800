/*
 * Groups three lists for one cabinet: cabinet entries, battery entries and box entries, each held
 * in a nested static class of plain getters and setters. None of these classes extends
 * BaseObservable, so setting a field notifies no binding, and a view showing them must be
 * refreshed by its own code. Nearly every value is a String, so numbers arrive as text; any reader
 * that compares or sums them must parse them first and handle null or non-numeric text. Every
 * class implements Serializable, but serializing the outer object also needs the List objects
 * passed in to be serializable, as ArrayList is.
 */
package com.mibelix.change.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 柜机详细数据
 */
public class CabinetInfo implements Serializable {
    /**
     * The getters return the stored list itself, so any change a caller makes to a returned list
     * is seen by every other holder of this object. A list that was never set is null, not empty.
     */
    private List<CabinetBean> cabinet;
    /**
     * batteryList and boxList are independent. Nothing in this class links an entry in one list to
     * an entry in the other, although both entry types carry doorId and batteryId.
     */
    private List<BatteryListBean> batteryList;
    private List<BoxListBean> boxList;

    public List<CabinetBean> getCabinet() {
        return cabinet;
    }

    public void setCabinet(List<CabinetBean> cabinet) {
        this.cabinet = cabinet;
    }

    public List<BatteryListBean> getBatteryList() {
        return batteryList;
    }

    public void setBatteryList(List<BatteryListBean> batteryList) {
        this.batteryList = batteryList;
    }

    public List<BoxListBean> getBoxList() {
        return boxList;
    }

    public void setBoxList(List<BoxListBean> boxList) {
        this.boxList = boxList;
    }

    /**
     * CabinetBean shares some names with Cabinet (batNum, batFullA, batFullC, slotCount) but
     * stores most of them as Strings. It also has a single batFullB where Cabinet has batFullB20
     * and batFullB30, so values cannot be copied across without converting them.
     */
    public static class CabinetBean implements Serializable {
        private String batNum;
        private String batFullA;
        private String batFullB;
        private String batFullC;
        private String cabT;
        private String cabEnable;
        private String cabSta;
        private String elecSta;
        private String locationSta;
        private String cabVol;
        private String cabCur;
        private String emKwh;
        private String dBM;
        /**
         * slotCount is the only int in this class. It therefore reads 0 when never set, while
         * every other field reads null.
         */
        private int slotCount;

        public int getSlotCount() {
            return slotCount;
        }

        public void setSlotCount(int slotCount) {
            this.slotCount = slotCount;
        }

        /**
         * getdBM and setdBM keep the lower-case d of the field name right after get and set. Tools
         * that map properties by accessor name take the property name from this spelling, so
         * renaming the field or its accessors can change how the value is read or written.
         */
        public String getdBM() {
            return dBM;
        }

        public void setdBM(String dBM) {
            this.dBM = dBM;
        }

        public String getLocationSta() {
            return locationSta;
        }

        public void setLocationSta(String locationSta) {
            this.locationSta = locationSta;
        }

        public String getCabVol() {
            return cabVol;
        }

        public void setCabVol(String cabVol) {
            this.cabVol = cabVol;
        }

        public String getCabCur() {
            return cabCur;
        }

        public void setCabCur(String cabCur) {
            this.cabCur = cabCur;
        }

        public String getEmKwh() {
            return emKwh;
        }

        public void setEmKwh(String emKwh) {
            this.emKwh = emKwh;
        }

        public String getCabT() {
            return cabT;
        }

        public void setCabT(String cabT) {
            this.cabT = cabT;
        }

        public String getCabEnable() {
            return cabEnable;
        }

        public void setCabEnable(String cabEnable) {
            this.cabEnable = cabEnable;
        }

        public String getCabSta() {
            return cabSta;
        }

        public void setCabSta(String cabSta) {
            this.cabSta = cabSta;
        }

        public String getBatNum() {
            return batNum;
        }

        public void setBatNum(String batNum) {
            this.batNum = batNum;
        }

        public String getBatFullA() {
            return batFullA;
        }

        public void setBatFullA(String batFullA) {
            this.batFullA = batFullA;
        }

        public String getBatFullB() {
            return batFullB;
        }

        public void setBatFullB(String batFullB) {
            this.batFullB = batFullB;
        }

        public String getBatFullC() {
            return batFullC;
        }

        public void setBatFullC(String batFullC) {
            this.batFullC = batFullC;
        }

        public String getElecSta() {
            return elecSta;
        }

        public void setElecSta(String elecSta) {
            this.elecSta = elecSta;
        }
    }

    /**
     * One battery entry made of sixteen String fields, all null until set. A reader must handle a
     * missing value and a value that does not parse as two separate cases.
     */
    public static class BatteryListBean implements Serializable {
        /**
         * doorId and batteryId share their names with fields of BoxListBean. Any matching of a
         * battery to a box has to be done by callers comparing these strings with equals, because
         * == compares references.
         */
        private String doorId;
        private String batteryId;
        private String soc;
        private String soh;
        private String bmsT;
        private String batT;
        private String envT;
        private String batchgTime;
        private String batFulTime;
        private String totalAH;
        private String batSta;
        private String batCtrl;
        private String cellNum;
        private String batVol;
        private String batCycle;
        private String chgCur;

        public String getDoorId() {
            return doorId;
        }

        public void setDoorId(String doorId) {
            this.doorId = doorId;
        }

        public String getBatteryId() {
            return batteryId;
        }

        public void setBatteryId(String batteryId) {
            this.batteryId = batteryId;
        }

        /**
         * soc is kept as text, so sorting entries by it as strings places "80" before "9". Parse
         * it to a number first.
         */
        public String getSoc() {
            return soc;
        }

        public void setSoc(String soc) {
            this.soc = soc;
        }

        public String getSoh() {
            return soh;
        }

        public void setSoh(String soh) {
            this.soh = soh;
        }

        public String getBmsT() {
            return bmsT;
        }

        public void setBmsT(String bmsT) {
            this.bmsT = bmsT;
        }

        public String getBatT() {
            return batT;
        }

        public void setBatT(String batT) {
            this.batT = batT;
        }

        public String getEnvT() {
            return envT;
        }

        public void setEnvT(String envT) {
            this.envT = envT;
        }

        public String getBatchgTime() {
            return batchgTime;
        }

        public void setBatchgTime(String batchgTime) {
            this.batchgTime = batchgTime;
        }

        public String getBatFulTime() {
            return batFulTime;
        }

        public void setBatFulTime(String batFulTime) {
            this.batFulTime = batFulTime;
        }

        public String getTotalAH() {
            return totalAH;
        }

        public void setTotalAH(String totalAH) {
            this.totalAH = totalAH;
        }

        public String getBatSta() {
            return batSta;
        }

        public void setBatSta(String batSta) {
            this.batSta = batSta;
        }

        public String getBatCtrl() {
            return batCtrl;
        }

        public void setBatCtrl(String batCtrl) {
            this.batCtrl = batCtrl;
        }

        public String getCellNum() {
            return cellNum;
        }

        public void setCellNum(String cellNum) {
            this.cellNum = cellNum;
        }

        public String getBatVol() {
            return batVol;
        }

        public void setBatVol(String batVol) {
            this.batVol = batVol;
        }

        public String getBatCycle() {
            return batCycle;
        }

        public void setBatCycle(String batCycle) {
            this.batCycle = batCycle;
        }

        public String getChgCur() {
            return chgCur;
        }

        public void setChgCur(String chgCur) {
            this.chgCur = chgCur;
        }
    }

    /**
     * One box entry made of eleven String fields, all null until set.
     */
    public static class BoxListBean implements Serializable {
        private String doorId;
        private String doorSta;
        private String boxSta;
        private String boxEnable;
        private String boxT;
        private String boxChgSta;
        private String boxHeatSta;
        /**
         * boxlockSta and boxfireSta have a lower-case letter after box, unlike boxChgSta and
         * boxHeatSta, and their accessors use the same spelling (getBoxlockSta, getBoxfireSta).
         * Any name-based mapping must use these exact spellings.
         */
        private String boxlockSta;
        private String boxfireSta;
        private String lowpowerSta;
        /**
         * batteryId is a String that stays null when no value was set. Callers comparing it with
         * BatteryListBean.batteryId should check for null first.
         */
        private String batteryId;

        public String getDoorId() {
            return doorId;
        }

        public void setDoorId(String doorId) {
            this.doorId = doorId;
        }

        public String getDoorSta() {
            return doorSta;
        }

        public void setDoorSta(String doorSta) {
            this.doorSta = doorSta;
        }

        public String getBoxSta() {
            return boxSta;
        }

        public void setBoxSta(String boxSta) {
            this.boxSta = boxSta;
        }

        public String getBoxEnable() {
            return boxEnable;
        }

        public void setBoxEnable(String boxEnable) {
            this.boxEnable = boxEnable;
        }

        public String getBoxT() {
            return boxT;
        }

        public void setBoxT(String boxT) {
            this.boxT = boxT;
        }

        public String getBoxChgSta() {
            return boxChgSta;
        }

        public void setBoxChgSta(String boxChgSta) {
            this.boxChgSta = boxChgSta;
        }

        public String getBoxHeatSta() {
            return boxHeatSta;
        }

        public void setBoxHeatSta(String boxHeatSta) {
            this.boxHeatSta = boxHeatSta;
        }

        public String getBoxlockSta() {
            return boxlockSta;
        }

        public void setBoxlockSta(String boxlockSta) {
            this.boxlockSta = boxlockSta;
        }

        public String getBoxfireSta() {
            return boxfireSta;
        }

        public void setBoxfireSta(String boxfireSta) {
            this.boxfireSta = boxfireSta;
        }

        public String getLowpowerSta() {
            return lowpowerSta;
        }

        public void setLowpowerSta(String lowpowerSta) {
            this.lowpowerSta = lowpowerSta;
        }

        public String getBatteryId() {
            return batteryId;
        }

        public void setBatteryId(String batteryId) {
            this.batteryId = batteryId;
        }
    }
}
