-- pharm.db: the drug reference database that DbInstaller unpacks from res/raw/pharm.zip.
-- Rebuild the zip after editing:  python3 src/main/sql/make_pharm_zip.py
CREATE TABLE Catalog (ID INTEGER PRIMARY KEY, Name TEXT, ParentID INTEGER NOT NULL DEFAULT 0, SortOrder INTEGER);
CREATE TABLE CPMCatalog (ID INTEGER PRIMARY KEY, Name TEXT, SortOrder INTEGER);
CREATE TABLE Medicine (ID INTEGER PRIMARY KEY, Name TEXT, EnName TEXT, CatalogID INTEGER, IsCompound INTEGER NOT NULL DEFAULT 0,
  Indication TEXT, Dosage TEXT, Pharmacology TEXT, Contraindication TEXT, Caution TEXT, AdverseReaction TEXT, Specification TEXT);
CREATE TABLE Compound (CompoundID INTEGER, MedicineID INTEGER, SortOrder INTEGER);
CREATE TABLE Category (ID INTEGER PRIMARY KEY, Name TEXT);
CREATE TABLE MedicineCategory (MedicineID INTEGER, CategoryID INTEGER);
CREATE TABLE CPMedicine (ID INTEGER PRIMARY KEY, Name TEXT, CatalogID INTEGER, Content TEXT);
CREATE TABLE NonMedicine (ID INTEGER PRIMARY KEY, Name TEXT);
CREATE TABLE Product (ID INTEGER PRIMARY KEY, Name TEXT, Detail TEXT, MedicineID INTEGER, IsAd INTEGER NOT NULL DEFAULT 0);
CREATE TABLE Interact (ID INTEGER PRIMARY KEY, Type TEXT NOT NULL, Recommendation TEXT, Evidence TEXT, EvidenceLevel TEXT, Mechanism TEXT, Reference TEXT);
CREATE TABLE InteractMember (InteractID INTEGER, MemberType INTEGER, MemberID INTEGER, MemberName TEXT, SortOrder INTEGER);
CREATE TABLE TNMCatalog (ID TEXT PRIMARY KEY, Name TEXT);
CREATE TABLE TNM (ID TEXT PRIMARY KEY, Name TEXT, Spec TEXT, CatalogID TEXT);
CREATE TABLE TNMOption (ID TEXT PRIMARY KEY, TNMID TEXT, Type TEXT, Title TEXT, Summary TEXT, SortOrder INTEGER);
CREATE TABLE TNMStage (TNMID TEXT, TID TEXT, NID TEXT, MID TEXT, Stage TEXT);
CREATE TABLE SearchIndex (Type INTEGER, Name TEXT, Target TEXT, Pinyin TEXT, Initials TEXT);

-- Catalogues: two top levels, each with second-level catalogues; 13 holds no medicine.
INSERT INTO Catalog VALUES (1, '抗微生物药', 0, 1);
INSERT INTO Catalog VALUES (2, '心血管系统用药', 0, 2);
INSERT INTO Catalog VALUES (11, '青霉素类', 1, 1);
INSERT INTO Catalog VALUES (12, '头孢菌素类', 1, 2);
INSERT INTO Catalog VALUES (13, '大环内酯类', 1, 3);
INSERT INTO Catalog VALUES (21, '抗高血压药', 2, 1);
INSERT INTO Catalog VALUES (22, '抗血栓药', 2, 2);

INSERT INTO Medicine VALUES (101, '阿莫西林', 'Amoxicillin', 11, 0,
  '敏感菌所致的呼吸道、泌尿道感染。', '成人一次0.5g，每6～8小时一次。', '青霉素类抗生素，抑制细菌细胞壁合成。',
  '对青霉素类过敏者禁用。', '用药前须做青霉素皮肤试验。', '恶心、腹泻、皮疹。', '胶囊：0.25g；片剂：0.5g。');
INSERT INTO Medicine VALUES (104, '克拉维酸钾', 'Clavulanate Potassium', 11, 0,
  '与青霉素类合用，对抗产酶耐药菌。', '随复方制剂给药。', 'β-内酰胺酶抑制剂。',
  '对本品过敏者禁用。', '肝功能不全者慎用。', '胃肠道反应。', '仅见于复方制剂。');
INSERT INTO Medicine VALUES (103, '阿莫西林+克拉维酸钾', 'Amoxicillin and Clavulanate Potassium', 11, 1,
  '产酶耐药菌所致的感染。', '成人一次1片，每12小时一次。', '阿莫西林与酶抑制剂的复方。',
  '对青霉素类过敏者禁用。', '用药前须做青霉素皮肤试验。', '腹泻、恶心、皮疹。', '片剂：0.457g。');
INSERT INTO Medicine VALUES (121, '头孢呋辛', 'Cefuroxime', 12, 0,
  '敏感菌所致的下呼吸道感染。', '成人一次0.25g，每日两次。', '第二代头孢菌素。',
  '对头孢菌素类过敏者禁用。', '青霉素过敏者慎用。', '腹泻、皮疹。', '片剂：0.25g。');
INSERT INTO Medicine VALUES (201, '硝苯地平', 'Nifedipine', 21, 0,
  '高血压、心绞痛。', '控释片一次30mg，每日一次。', '二氢吡啶类钙通道阻滞剂。',
  '心源性休克者禁用。', '低血压者慎用。', '头痛、面部潮红、踝部水肿。', '控释片：30mg。');
INSERT INTO Medicine VALUES (202, '华法林', 'Warfarin', 22, 0,
  '血栓栓塞性疾病的防治。', '按国际标准化比值调整剂量。', '维生素K拮抗剂。',
  '活动性出血者禁用。', '定期监测凝血指标。', '出血。', '片剂：2.5mg。');
INSERT INTO Medicine VALUES (203, '阿司匹林', 'Aspirin', 22, 0,
  '预防心脑血管血栓事件。', '一次100mg，每日一次。', '不可逆抑制环氧合酶。',
  '活动性消化道溃疡者禁用。', '与抗凝药合用增加出血风险。', '胃肠道不适、出血。', '肠溶片：100mg。');
INSERT INTO Compound VALUES (103, 101, 1);
INSERT INTO Compound VALUES (103, 104, 2);

INSERT INTO Product VALUES (1001, '阿莫西林胶囊', '阿莫西林胶囊，每粒0.25g，口服。', 101, 1);
INSERT INTO Product VALUES (1002, '阿莫仙', NULL, 101, 0);
INSERT INTO Product VALUES (2011, '拜新同', '硝苯地平控释片，每片30mg，整片吞服。', 201, 1);

INSERT INTO Category VALUES (1, '香豆素类抗凝药');
INSERT INTO Category VALUES (2, '非甾体抗炎药');
INSERT INTO MedicineCategory VALUES (202, 1);
INSERT INTO MedicineCategory VALUES (203, 2);

INSERT INTO CPMCatalog VALUES (1, '解表剂', 1);
INSERT INTO CPMCatalog VALUES (2, '清热剂', 2);
INSERT INTO CPMedicine VALUES (1, '感冒清热颗粒', 1, '【功能主治】疏风散寒，解表清热。
【用法用量】开水冲服，一次1袋，一日2次。');
INSERT INTO CPMedicine VALUES (2, '银翘解毒丸', 1, '【功能主治】疏风解表，清热解毒。');
INSERT INTO CPMedicine VALUES (3, '牛黄解毒片', 2, '【功能主治】清热解毒。');

INSERT INTO NonMedicine VALUES (1, '葡萄柚汁');
INSERT INTO NonMedicine VALUES (2, '酒精');

-- Interactions of the three types: A (medicine vs medicine), P (medicine vs non-medicine), C (category vs medicine).
INSERT INTO Interact VALUES (1, 'A', '避免合用，必须合用时密切监测出血。', '合用后出血事件增加。', 'A级', '两药均影响止血功能。', '临床用药参考，2010。');
INSERT INTO Interact VALUES (2, 'P', '服药期间避免饮用葡萄柚汁。', '血药浓度升高。', 'B级', '抑制肠道CYP3A4代谢。', '临床用药参考，2010。');
INSERT INTO Interact VALUES (3, 'C', '合用时监测凝血指标。', '个别病例报告。', 'C级', '改变肠道菌群，影响维生素K合成。', '临床用药参考，2010。');
INSERT INTO InteractMember VALUES (1, 1, 202, '华法林', 1);
INSERT INTO InteractMember VALUES (1, 1, 203, '阿司匹林', 2);
INSERT INTO InteractMember VALUES (2, 1, 201, '硝苯地平', 1);
INSERT INTO InteractMember VALUES (2, 3, 1, '葡萄柚汁', 2);
INSERT INTO InteractMember VALUES (3, 2, 1, '香豆素类抗凝药', 1);
INSERT INTO InteractMember VALUES (3, 1, 101, '阿莫西林', 2);

INSERT INTO TNMCatalog VALUES ('tnm_01', '消化系统肿瘤');
INSERT INTO TNMCatalog VALUES ('tnm_02', '呼吸系统肿瘤');
INSERT INTO TNM VALUES ('tnm_0101', '胃癌', 'stomach', 'tnm_01');
INSERT INTO TNM VALUES ('tnm_0102', '结肠癌', 'colon', 'tnm_01');
INSERT INTO TNM VALUES ('tnm_0201', '肺癌', 'lung', 'tnm_02');
INSERT INTO TNMOption VALUES ('t1', 'tnm_0101', 'T', 'T1', 'T1 侵及黏膜或黏膜下层', 1);
INSERT INTO TNMOption VALUES ('t2', 'tnm_0101', 'T', 'T2', 'T2 侵及固有肌层', 2);
INSERT INTO TNMOption VALUES ('t3', 'tnm_0101', 'T', 'T3', 'T3 侵及浆膜下层', 3);
INSERT INTO TNMOption VALUES ('n0', 'tnm_0101', 'N', 'N0', 'N0 无区域淋巴结转移', 1);
INSERT INTO TNMOption VALUES ('n1', 'tnm_0101', 'N', 'N1', 'N1 1～2个区域淋巴结转移', 2);
INSERT INTO TNMOption VALUES ('m0', 'tnm_0101', 'M', 'M0', 'M0 无远处转移', 1);
INSERT INTO TNMOption VALUES ('m1', 'tnm_0101', 'M', 'M1', 'M1 有远处转移', 2);
INSERT INTO TNMStage VALUES ('tnm_0101', 't1', 'n0', 'm0', 'IA期');
INSERT INTO TNMStage VALUES ('tnm_0101', 't1', 'n1', 'm0', 'IB期');
INSERT INTO TNMStage VALUES ('tnm_0101', 't2', 'n0', 'm0', 'IB期');
INSERT INTO TNMStage VALUES ('tnm_0101', 't2', 'n1', 'm0', 'IIA期');
INSERT INTO TNMStage VALUES ('tnm_0101', 't3', 'n0', 'm0', 'IIA期');
INSERT INTO TNMStage VALUES ('tnm_0101', 't3', 'n1', 'm0', 'IIB期');
INSERT INTO TNMStage VALUES ('tnm_0101', 't1', 'n0', 'm1', 'IV期');
INSERT INTO TNMStage VALUES ('tnm_0101', 't1', 'n1', 'm1', 'IV期');
INSERT INTO TNMStage VALUES ('tnm_0101', 't2', 'n0', 'm1', 'IV期');
INSERT INTO TNMStage VALUES ('tnm_0101', 't2', 'n1', 'm1', 'IV期');
INSERT INTO TNMStage VALUES ('tnm_0101', 't3', 'n0', 'm1', 'IV期');
INSERT INTO TNMStage VALUES ('tnm_0101', 't3', 'n1', 'm1', 'IV期');
INSERT INTO TNMOption VALUES ('colon_t1', 'tnm_0102', 'T', 'T1', 'T1 侵及黏膜下层', 1);
INSERT INTO TNMOption VALUES ('colon_t2', 'tnm_0102', 'T', 'T2', 'T2 侵及固有肌层', 2);
INSERT INTO TNMOption VALUES ('colon_t3', 'tnm_0102', 'T', 'T3', 'T3 穿透固有肌层达结直肠周围组织', 3);
INSERT INTO TNMOption VALUES ('colon_t4a', 'tnm_0102', 'T', 'T4a', 'T4a 穿透脏层腹膜', 4);
INSERT INTO TNMOption VALUES ('colon_n0', 'tnm_0102', 'N', 'N0', 'N0 无区域淋巴结转移', 1);
INSERT INTO TNMOption VALUES ('colon_n1', 'tnm_0102', 'N', 'N1', 'N1 1～3个区域淋巴结转移', 2);
INSERT INTO TNMOption VALUES ('colon_m0', 'tnm_0102', 'M', 'M0', 'M0 无远处转移', 1);
INSERT INTO TNMOption VALUES ('colon_m1', 'tnm_0102', 'M', 'M1', 'M1 有远处转移', 2);
INSERT INTO TNMStage VALUES ('tnm_0102', 'colon_t1', 'colon_n0', 'colon_m0', 'I期');
INSERT INTO TNMStage VALUES ('tnm_0102', 'colon_t2', 'colon_n0', 'colon_m0', 'I期');
INSERT INTO TNMStage VALUES ('tnm_0102', 'colon_t3', 'colon_n0', 'colon_m0', 'IIA期');
INSERT INTO TNMStage VALUES ('tnm_0102', 'colon_t4a', 'colon_n0', 'colon_m0', 'IIB期');
INSERT INTO TNMStage VALUES ('tnm_0102', 'colon_t1', 'colon_n1', 'colon_m0', 'IIIA期');
INSERT INTO TNMStage VALUES ('tnm_0102', 'colon_t2', 'colon_n1', 'colon_m0', 'IIIA期');
INSERT INTO TNMStage VALUES ('tnm_0102', 'colon_t3', 'colon_n1', 'colon_m0', 'IIIB期');
INSERT INTO TNMStage VALUES ('tnm_0102', 'colon_t4a', 'colon_n1', 'colon_m0', 'IIIB期');
INSERT INTO TNMStage VALUES ('tnm_0102', 'colon_t1', 'colon_n0', 'colon_m1', 'IV期');
INSERT INTO TNMStage VALUES ('tnm_0102', 'colon_t2', 'colon_n0', 'colon_m1', 'IV期');
INSERT INTO TNMStage VALUES ('tnm_0102', 'colon_t3', 'colon_n0', 'colon_m1', 'IV期');
INSERT INTO TNMStage VALUES ('tnm_0102', 'colon_t4a', 'colon_n0', 'colon_m1', 'IV期');
INSERT INTO TNMStage VALUES ('tnm_0102', 'colon_t1', 'colon_n1', 'colon_m1', 'IV期');
INSERT INTO TNMStage VALUES ('tnm_0102', 'colon_t2', 'colon_n1', 'colon_m1', 'IV期');
INSERT INTO TNMStage VALUES ('tnm_0102', 'colon_t3', 'colon_n1', 'colon_m1', 'IV期');
INSERT INTO TNMStage VALUES ('tnm_0102', 'colon_t4a', 'colon_n1', 'colon_m1', 'IV期');
INSERT INTO TNMOption VALUES ('lung_t1', 'tnm_0201', 'T', 'T1', 'T1 肿瘤最大径≤3cm', 1);
INSERT INTO TNMOption VALUES ('lung_t2a', 'tnm_0201', 'T', 'T2a', 'T2a 肿瘤最大径>3cm且≤4cm', 2);
INSERT INTO TNMOption VALUES ('lung_t3', 'tnm_0201', 'T', 'T3', 'T3 肿瘤最大径>5cm且≤7cm', 3);
INSERT INTO TNMOption VALUES ('lung_t4', 'tnm_0201', 'T', 'T4', 'T4 肿瘤最大径>7cm或侵及纵隔等', 4);
INSERT INTO TNMOption VALUES ('lung_n0', 'tnm_0201', 'N', 'N0', 'N0 无区域淋巴结转移', 1);
INSERT INTO TNMOption VALUES ('lung_n1', 'tnm_0201', 'N', 'N1', 'N1 同侧支气管周围及肺门淋巴结转移', 2);
INSERT INTO TNMOption VALUES ('lung_m0', 'tnm_0201', 'M', 'M0', 'M0 无远处转移', 1);
INSERT INTO TNMOption VALUES ('lung_m1', 'tnm_0201', 'M', 'M1', 'M1 有远处转移', 2);
INSERT INTO TNMStage VALUES ('tnm_0201', 'lung_t1', 'lung_n0', 'lung_m0', 'IA期');
INSERT INTO TNMStage VALUES ('tnm_0201', 'lung_t2a', 'lung_n0', 'lung_m0', 'IB期');
INSERT INTO TNMStage VALUES ('tnm_0201', 'lung_t3', 'lung_n0', 'lung_m0', 'IIB期');
INSERT INTO TNMStage VALUES ('tnm_0201', 'lung_t4', 'lung_n0', 'lung_m0', 'IIIA期');
INSERT INTO TNMStage VALUES ('tnm_0201', 'lung_t1', 'lung_n1', 'lung_m0', 'IIB期');
INSERT INTO TNMStage VALUES ('tnm_0201', 'lung_t2a', 'lung_n1', 'lung_m0', 'IIB期');
INSERT INTO TNMStage VALUES ('tnm_0201', 'lung_t3', 'lung_n1', 'lung_m0', 'IIIA期');
INSERT INTO TNMStage VALUES ('tnm_0201', 'lung_t4', 'lung_n1', 'lung_m0', 'IIIA期');
INSERT INTO TNMStage VALUES ('tnm_0201', 'lung_t1', 'lung_n0', 'lung_m1', 'IV期');
INSERT INTO TNMStage VALUES ('tnm_0201', 'lung_t2a', 'lung_n0', 'lung_m1', 'IV期');
INSERT INTO TNMStage VALUES ('tnm_0201', 'lung_t3', 'lung_n0', 'lung_m1', 'IV期');
INSERT INTO TNMStage VALUES ('tnm_0201', 'lung_t4', 'lung_n0', 'lung_m1', 'IV期');
INSERT INTO TNMStage VALUES ('tnm_0201', 'lung_t1', 'lung_n1', 'lung_m1', 'IV期');
INSERT INTO TNMStage VALUES ('tnm_0201', 'lung_t2a', 'lung_n1', 'lung_m1', 'IV期');
INSERT INTO TNMStage VALUES ('tnm_0201', 'lung_t3', 'lung_n1', 'lung_m1', 'IV期');
INSERT INTO TNMStage VALUES ('tnm_0201', 'lung_t4', 'lung_n1', 'lung_m1', 'IV期');

-- Search index: Type 1/2 medicine, 3 product, 4 Chinese patent medicine, 5 TNM entry, 6 guideline file,
-- 7 clinical path file, 8 calculator page, 9 statistics page, 10 non-medicine.
INSERT INTO SearchIndex VALUES (1, '阿莫西林', '101', 'amoxilin', 'amxl');
INSERT INTO SearchIndex VALUES (1, '阿莫西林+克拉维酸钾', '103', 'amoxilinkelaweisuanjia', 'amxlklwsj');
INSERT INTO SearchIndex VALUES (1, '华法林', '202', 'huafalin', 'hfl');
INSERT INTO SearchIndex VALUES (1, '阿司匹林', '203', 'asipilin', 'aspl');
INSERT INTO SearchIndex VALUES (1, '硝苯地平', '201', 'xiaobendiping', 'xbdp');
INSERT INTO SearchIndex VALUES (2, '头孢呋辛', '121', 'toubaofuxin', 'tbfx');
INSERT INTO SearchIndex VALUES (3, '阿莫西林胶囊', '1001', 'amoxilinjiaonang', 'amxljn');
INSERT INTO SearchIndex VALUES (3, '阿莫仙', '1002', 'amoxian', 'amx');
INSERT INTO SearchIndex VALUES (4, '感冒清热颗粒', '1', 'ganmaoqingrekeli', 'gmqrkl');
INSERT INTO SearchIndex VALUES (5, '胃癌', 'tnm_0101', 'weiai', 'wa');
INSERT INTO SearchIndex VALUES (6, '高血压防治指南', 'guidelines_0101.xml', 'gaoxueyafangzhizhinan', 'gxyfzzn');
INSERT INTO SearchIndex VALUES (7, '急性心肌梗死', 'paths_0101.xml', 'jixingxinjigengsi', 'jxxjgs');
INSERT INTO SearchIndex VALUES (8, '体重指数', 'cal_bmi', 'tizhongzhishu', 'tzzs');
INSERT INTO SearchIndex VALUES (9, 't检验', 'stats_t_test', 'tjianyan', 'tjy');
INSERT INTO SearchIndex VALUES (10, '葡萄柚汁', '1', 'putaoyouzhi', 'ptyz');
INSERT INTO SearchIndex VALUES (10, '酒精', '2', 'jiujing', 'jj');

PRAGMA user_version = 21;
