<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>楼盘</title><link rel="stylesheet" href="/static/css/admin.css"><script src="/static/js/admin.js"></script></head>
<body><h3>楼盘</h3><div id="grid"></div>
<script>initGrid('building', [['名称', 'name'], ['图片', imgCell], ['户型', 'layoutName']]);</script>
</body></html>
