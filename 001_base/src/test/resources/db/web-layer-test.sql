-- Test rows of the web layer tests (ids 6xxx): an organisation tree 6001 > 6002 > 6003 with a post and
-- staff in each (u6mid and u6mid2 share 6102), cities of province 44, an event type configured in
-- city 46, controls post 6102 may not edit, the dictionary type T6 and job-log rows around 2026-03-02.
MERGE INTO TB_SM_ORGAN (ORG_ID, ORG_NAME, PARENT_ORG_ID, CITY_ID) KEY (ORG_ID) VALUES (6001, 'top', NULL, '46'), (6002, 'mid', 6001, '46'), (6003, 'low', 6002, '46');
MERGE INTO TB_SM_POST (POST_ID, POST_NAME, ORG_ID, CITY_ID) KEY (POST_ID) VALUES (6101, 'top post', 6001, '46'), (6102, 'mid post', 6002, '46'), (6103, 'low post', 6003, '46');
MERGE INTO TB_SM_STAFF (STAFF_ID, STAFF_NAME, CITY_ID) KEY (STAFF_ID) VALUES ('u6top', 'Top', '46'), ('u6mid', 'Mid', '46'), ('u6mid2', 'Mid<2>', '46'), ('u6low', 'Low', '47');
MERGE INTO TB_SM_STAFF_POST (STAFF_ID, POST_ID) KEY (STAFF_ID, POST_ID) VALUES ('u6top', 6101), ('u6mid', 6102), ('u6mid2', 6102), ('u6low', 6103);
MERGE INTO TB_PC_CITY (CITY_ID, CITY_NAME, AREA_CODE, PROV_ID, CITY_INDEX) KEY (CITY_ID) VALUES ('46', 'c46', '0746', '44', 1), ('47', 'c47', '0747', '45', 2);
MERGE INTO TB_SM_EVENT_PRIV (EVENT_TYPE, ORG_ID, CITY_ID) KEY (EVENT_TYPE, ORG_ID) VALUES ('EV6', 6001, '46');
MERGE INTO TB_SM_DATA_PRIV (MOD_ID, COMP_CODE, WIDGET_ID, POST_ID) KEY (MOD_ID, COMP_CODE, WIDGET_ID, POST_ID) VALUES (6, 'FORM6', 'txtName', 6102), (6, 'FORM6', 'btnSave', 6102), (6, 'FORM6', 'btnDel', 6101);
MERGE INTO TB_PC_DICT (DICT_TYPEID, DICT_ID, DICT_NAME, DICT_STATUS, CITY_ID, DICT_INDEX) KEY (DICT_TYPEID, DICT_ID, CITY_ID) VALUES
	('T6', 'a', 'A', 'S0A', '46', 1), ('T6', 'b', 'B', 'S0A', '46', 2), ('T6', 'x', 'X', 'S0X', '46', 3), ('T6', 'c', 'C', 'S0A', '47', 1);
MERGE INTO SCHEDULE_JOB_LOG (LOG_ID, JOB_NAME, START_DATE, DSS_RESULT) KEY (LOG_ID) VALUES (6201, 'Nightly report', '2026-03-02 08:00:00', '0'),
	(6202, 'Big Nightly', '2026-03-02 23:30:00', '1'), (6203, 'Nightly report', '2026-03-03 00:00:00', '0'),
	(6204, 'Hourly', '2026-03-02 12:00:00', '0'), (6205, 'Nightly report', '2026-03-01 23:59:59', '0');
