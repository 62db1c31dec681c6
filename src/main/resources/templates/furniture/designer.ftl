<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>设计师</title><link rel="stylesheet" href="/static/css/admin.css"><script src="/static/js/admin.js"></script></head>
<body><h3>设计师</h3><div id="grid"></div>
<script>initGrid('designer', [['名称', 'name'], ['图片', imgCell], ['简介', 'synopsis']]);</script>
</body></html>
