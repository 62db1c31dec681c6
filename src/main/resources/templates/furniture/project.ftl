<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>项目</title><link rel="stylesheet" href="/static/css/admin.css"><script src="/static/js/admin.js"></script></head>
<body><h3>项目</h3><div id="grid"></div>
<script>initGrid('project', [['名称', 'name'], ['图片', imgCell], ['楼盘', 'buildingName'], ['发布', function (r) {
  var on = r.push == 1;
  return (on ? '已发布 ' : '未发布 ') + '<button data-post="/furniture/push_project?pid=' + r.id + '&amp;push=' + (on ? 0 : 1) + '">' + (on ? '撤回' : '发布') + '</button>';
}]]);</script>
</body></html>
