<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>户型</title><link rel="stylesheet" href="/static/css/admin.css"><script src="/static/js/admin.js"></script></head>
<body><h3>户型</h3><div id="grid"></div>
<script>initGrid('layout', [['名称', 'name'], ['图片', imgCell], ['风格', 'styleName'], ['解决方案', 'planName']]);</script>
</body></html>
