<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>新闻管理</title><link rel="stylesheet" href="/static/css/admin.css"></head>
<body class="frame"><div class="side"><a href="/home">返回首页</a><div id="nodes"></div></div>
<iframe name="iframe_1" id="iframe_1" title="新闻"></iframe>
<script src="/static/js/news.js"></script>
</body></html>
