/*
 * Supplies occupation data for a two-level picker: a first column of 13 industries and, for each
 * one, a second column of jobs chosen by the industry's index. The third level is hidden and
 * empty, and every find*Index method returns 0, so any default value resolves to the first entry
 * of its column. Each call builds a new fixed-size list from Arrays.asList.
 */
package com.mk.lang.module.login;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job names repeat across industries (市场商务 appears under several), so a selected job string alone
 * does not identify its industry; the first-column value is needed as well.
 */
public class WorkProvider implements LinkageProvider {
    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    /**
     * Hidden third column, matched by linkageThirdData always returning an empty list.
     */
    @Override
    public boolean thirdLevelVisible() {
        return false;
    }

    @Override
    public List<String> provideFirstData() {
        // Position in this list is the firstIndex passed to linkageSecondData, so reordering or
        // inserting an industry means moving its case to the same number.
        return Arrays.asList(
                "IT互联网",
                "金融",
                "服务业",
                "生产制作",
                "房产建筑",
                "轻功贸易",
                "教育培训",
                "文化传媒",
                "农林牧渔",
                "通信电子",
                "医疗生物",
                "能源环保",
                "其他");
    }

    @Override
    public List<String> linkageSecondData(int firstIndex) {
        // Each case number matches an industry's position. For example, firstIndex 0 (IT互联网) gives
        // 13 jobs starting with 研发, and firstIndex 11 (能源环保) gives 4.
        switch (firstIndex) {
            case 0:
                return Arrays.asList(
                        "研发",
                        "设计",
                        "互联网产品销售",
                        "运营编辑",
                        "产品经理",
                        "市场商务",
                        "高管",
                        "运维/安全",
                        "人力HR",
                        "行政后勤",
                        "软件测试",
                        "客服",
                        "项目管理");
            // firstIndex 1 (金融) has 15 jobs, the most of the cases before index 2.
            case 1:
                return Arrays.asList(
                        "销售/理财",
                        "银行",
                        "财税/审计",
                        "证劵",
                        "高管",
                        "市场商务",
                        "风投/投行",
                        "担保/信贷",
                        "保险",
                        "人力资源",
                        "行政后勤",
                        "客户服务",
                        "融资租凭",
                        "咨询服务",
                        "拍卖典当");
            case 2:
                return Arrays.asList(
                        "市场销售",
                        "娱乐餐饮",
                        "经营管理",
                        "个体/网店",
                        "交通物流",
                        "服务/接班",
                        "美容/造型师",
                        "医疗健康",
                        "酒店/旅游",
                        "行政后勤",
                        "人力HR",
                        "机电维修",
                        "安保",
                        "运动健身",
                        "摄影婚庆",
                        "家政保洁",
                        "客服");
            case 3:
                return Arrays.asList(
                        "生产管理",
                        "生产运营",
                        "销售与服务",
                        "电子/电器",
                        "汽车",
                        "机械制造",
                        "服装/纺织",
                        "技工",
                        "生物/制药",
                        "医疗器械",
                        "化工");
            case 4:
                return Arrays.asList(
                        "装修施工",
                        "房产销售",
                        "经纪人",
                        "设计规划",
                        "项目管理",
                        "高管",
                        "市场商务",
                        "行政人事",
                        "质检造价",
                        "开发/物业");
            case 5:
                return Arrays.asList(
                        "贸易销售",
                        "纺织服装",
                        "贸易进出口",
                        "采购",
                        "仓储/物流",
                        "食品饮料",
                        "建材家居",
                        "商贸百货",
                        "包装印刷",
                        "市场商务",
                        "行政人事",
                        "工艺礼品",
                        "产品设计",
                        "产品研发",
                        "珠宝首饰",
                        "质检/认证",
                        "机电仪表",
                        "客服");
            case 6:
                return Arrays.asList(
                        "市场销售",
                        "幼教",
                        "艺术体育",
                        "职业技能",
                        "人民教师",
                        "行政人事",
                        "教务/管理",
                        "课外辅导",
                        "科研/学者",
                        "中专技校",
                        "移民留学",
                        "特岗教师");
            case 7:
                return Arrays.asList(
                        "设计",
                        "动画",
                        "行政人事",
                        "传媒销售",
                        "品牌",
                        "公关",
                        "策划",
                        "高管",
                        "艺人",
                        "经纪人",
                        "演出/会展",
                        "市场商务",
                        "编导制作",
                        "编辑记者",
                        "艺术家",
                        "收藏",
                        "出版发行",
                        "自由撰稿人");
            case 8:
                return Arrays.asList(
                        "兽医",
                        "饲养",
                        "养殖",
                        "农林牧渔销售",
                        "项目管理",
                        "技术员",
                        "加工/质检",
                        "市场商务",
                        "机械设备"
                );
            case 9:
                return Arrays.asList(
                        "电子销售",
                        "生产制造",
                        "技工普工",
                        "硬件研发",
                        "工程/维护",
                        "经营管理",
                        "市场商务",
                        "行政人事",
                        "工业设计",
                        "采购物控",
                        "增值业务"
                );
            case 10:
                return Arrays.asList(
                        "医疗销售",
                        "医生",
                        "护士/护理",
                        "理疗师",
                        "行政人事",
                        "经营管理",
                        "市场商务",
                        "医生生产",
                        "医学研发",
                        "辅诊/药剂",
                        "宠物"
                );
            case 11:
                return Arrays.asList(
                        "能源/旷工",
                        "地址勘查",
                        "环境科学",
                        "环保"
                );
            // Index 12 is the last industry, 其他, and its list also ends with 其他.
            case 12:
                return Arrays.asList(
                        "学生",
                        "法律/法务",
                        "社团协会",
                        "咨询",
                        "顾问",
                        "调研",
                        "数据分析",
                        "翻译",
                        "其他"
                );
            // Indices outside 0–12, such as -1 or 13, get an empty list instead of an exception,
            // which leaves the second column empty.
            default:
                return new ArrayList<>();
        }
    }

    @Override
    public List<String> linkageThirdData(int firstIndex, int secondIndex) {
        // Returns a new empty list on each call, since the third level is not visible.
        return new ArrayList<>();
    }

    @Override
    public int findFirstIndex(Object item) {
        // Ignores item and returns 0, so any default industry passed to the picker selects IT互联网.
        return 0;
    }

    @Override
    public int findSecondIndex(int firstIndex, Object item) {
        // Also returns 0 for any item, selecting the first job of the industry at firstIndex; for
        // firstIndex 1 that is 销售/理财.
        return 0;
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object item) {
        // Returns 0, since there are no third-level items to search.
        return 0;
    }
}
