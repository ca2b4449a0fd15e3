insert into User (id, userName, password, realName) values (1, 'admin', 'admin', '管理员'), (2, 'zhangsan', '123', '张三'), (3, 'lisi', '123', '李四');
insert into Role (id) values (1), (2);
insert into Resource (id, url) values (1, '/security/job!delete.*');
insert into Role_Resource (roles_id, resources_id) values (1, 1);
insert into User_Role (User_id, roles_id) values (1, 1), (3, 2);
insert into Dept (id, deptName, address) values (1, '行政部', '北京'), (2, '财务部', '北京');
insert into Job (id, jobName) values (1, '部门经理');
insert into User_Dept (User_id, depts_id) values (2, 2);
insert into User_Job (User_id, jobs_id) values (2, 1);
