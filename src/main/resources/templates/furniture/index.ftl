<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>方案与项目配置</title><link rel="stylesheet" href="/static/css/admin.css"><script src="/static/js/admin.js"></script></head>
<body class="frame"><div id="tree" class="side"></div>
<iframe name="iframe_1" src="/furniture/child/designer" title="配置"></iframe>
<script>loadTree('/furniture/left_tree', 'tree');</script>
</body></html>
