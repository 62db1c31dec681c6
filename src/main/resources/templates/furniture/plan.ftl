<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>解决方案</title><link rel="stylesheet" href="/static/css/admin.css"><script src="/static/js/admin.js"></script></head>
<body><h3>解决方案</h3><div id="grid"></div>
<script>initGrid('plan', [['名称', 'name'], ['设计师', 'designerName'],
  ['详情', function (r) { return '<a href="/furniture/show_plan_detail/' + r.id + '">查看</a>'; }]]);</script>
</body></html>
