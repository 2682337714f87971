insert into work_task_spec (dtype, work_task_spec_id, work_task_spec_type_id) values ('WorkTaskSpec', '3', 'RESCUE'), ('WorkTaskSpec', 'APPROVAL', 'APPROVAL');
